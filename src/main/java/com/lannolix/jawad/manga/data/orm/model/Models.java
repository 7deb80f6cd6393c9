/*
 * Builds the requery entity model named default once, at class load, registering the manga,
 * favorite and category entity types; the private constructor leaves the static DEFAULT field as
 * the only way in.
 */
package com.lannolix.jawad.manga.data.orm.model;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

public class Models {

        public static final EntityModel DEFAULT;

        static {
            DEFAULT = new EntityModelBuilder("default")
                    .addType(RequeryMangaEntity.$TYPE)
                    .addType(RequeryFavoriteEntity.$TYPE)
                    .addType(RequeryCategoryEntity.$TYPE)
                    .build();
        }

        private Models() {
        }
}
