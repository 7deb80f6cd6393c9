/*
 * Checks how server manga are mapped into stored entities and how stored manga are read back
 * through MangaPresenter. transformTo turns a batch into one entity per manga and one category
 * entity per distinct category name, which the first test stores and counts. The second test
 * stores 501 manga. It expects loadDataBaseData to hand the view one response of 500 distinct
 * manga whose fields match their source.
 */
package com.lannolix.jawad.manga

import com.lannolix.jawad.manga.data.entities.Manga
import com.lannolix.jawad.manga.data.orm.Mapper.RequeryResponseMapper
import com.lannolix.jawad.manga.data.orm.model.RequeryCategoryEntity
import com.lannolix.jawad.manga.data.responseModels.MangaListResponse
import com.lannolix.jawad.manga.di.ui.MangaContact
import com.lannolix.jawad.manga.di.ui.MangaPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoredMangaTest {
    /**
     * n feeds the ids and the title, so manga(2) has i equal to m2 and title Title 2; c gets the
     * category names.
     */
    private fun manga(n: Int, vararg categories: String) =
            Manga("alias-$n", "$n", "m$n", "covers/m$n.png", "1547510400", n % 3, "Title $n").also { it.c = categories.toList() }

    @Test
    fun transformToGivesAnEntityPerMangaAndOneStorableCategoryEntityPerDistinctName() {
        val result = RequeryResponseMapper.transformTo(
                listOf(manga(1, "Action", "Fantasy"), manga(2, "Fantasy", "Romance"), manga(3)))

        assertEquals(listOf("m1", "m2", "m3"), result.mangas.map { it.i })
        // Each category is joined after a leading semicolon, so Action and Fantasy give
        // ;Action;Fantasy, and no categories give an empty string.
        assertEquals(listOf(";Action;Fantasy", ";Fantasy;Romance", ""), result.mangas.map { it.catTotal })
        assertEquals("Title 2", result.mangas[1].t)
        // Fantasy appears on two manga but yields one category entity, so three names come from
        // four tags.
        assertEquals(listOf("Action", "Fantasy", "Romance"), result.cats.map { it.name }.sorted())
        val store = (RuntimeEnvironment.getApplication() as App).reactiveEntityStore
        store.insert(result.cats).blockingGet()
        assertEquals(3, store.count(RequeryCategoryEntity::class).get().value())

        // Each batch starts its categories afresh.
        assertEquals(listOf("Drama"), RequeryResponseMapper.transformTo(listOf(manga(4, "Drama"))).cats.map { it.name })
    }

    @Test
    fun storedMangaComeBackThroughLoadDataBaseDataAtMostFiveHundred() {
        val app = RuntimeEnvironment.getApplication() as App
        val stored = (1..501).map { manga(it, "Action") }
        app.reactiveEntityStore.insert(RequeryResponseMapper.transformTo(stored).mangas).blockingGet()

        val loaded = ArrayList<MangaListResponse>()
        val presenter = MangaPresenter(app)
        presenter.attachView(object : MangaContact.View {
            override fun onLoadedData(mangaListResponse: MangaListResponse) { loaded.add(mangaListResponse) }
            override fun showProgress(show: Boolean) {}
            override fun showEmptyView(visible: Boolean) {}
            override fun showLoadErrorMessage(visible: Boolean) {}
        })
        // The view records each delivery, and single() below fails unless exactly one response has
        // reached it by the time this call returns.
        presenter.loadDataBaseData()

        val manga = loaded.single().manga
        assertEquals(500, manga.size)
        assertEquals(500, manga.map { it.i }.toSet().size)
        val first = manga[0]
        val source = stored.single { it.i == first.i }
        assertEquals(listOf(source.a, source.h, source.im, source.ld, source.t), listOf(first.a, first.h, first.im, first.ld, first.t))
        assertEquals(source.s, first.s)
    }
}
