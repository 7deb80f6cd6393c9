/*
 * Binds a Manga to a list row. The favbtn toggle adds or removes the manga from favorites, and a
 * tap on the row opens the manga's chapter list. A removal also posts a DeleteFavorite message on
 * the app's bus. The toggle listener is cleared before binding and attached again afterwards.
 */
package com.lannolix.jawad.manga.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.widget.ToggleButton

import com.lannolix.jawad.manga.App
import com.lannolix.jawad.manga.BR
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.data.entities.Manga
import com.lannolix.jawad.manga.data.orm.datasources.Datasource
import com.lannolix.jawad.manga.events.Events
import com.lannolix.jawad.manga.helpers.IntentUtils

class mangaViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(manga: Manga) {
        with(binding) {
            setVariable(BR.manga, manga)
            // Clears the old listener first, so that any checked state the binding applies to
            // favbtn cannot fire the previous manga's listener on a recycled row.
            root.findViewById<ToggleButton>(R.id.favbtn).setOnCheckedChangeListener(null)
            executePendingBindings()

            root.findViewById<ToggleButton>(R.id.favbtn).setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked)
                    // A new Datasource is created for each toggle event.
                    Datasource().addFavorite(buttonView.context, manga)
                else {
                    // Only the removal path sends the bus message, so listeners hear about
                    // deletions but not additions.
                    Datasource().deleteFavorite(buttonView.context, manga)
                    (buttonView.context.applicationContext as App).bus.send(Events.Message(Events.DeleteFavorite_Tag, manga))
                }
            }
            root.setOnClickListener {
                IntentUtils.startMangaChaptersActivity(root.context, manga)
            }
        }
    }
}
