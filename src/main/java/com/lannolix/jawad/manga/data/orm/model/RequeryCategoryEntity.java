/*
 * Requery entity for a category with a long key id, a nullable name and a non-null selected flag,
 * which can also be written to an Android Parcel. The static block builds one AttributeDelegate
 * per column. Each delegate pairs a Property that reads and writes the backing field with a second
 * Property for that field's PropertyState. The block then assembles the delegates into $TYPE,
 * which Models registers. Each instance owns an EntityProxy bound to $TYPE; every getter and
 * setter goes through it, and equals, hashCode, toString and parceling are delegated to the proxy
 * or to a parceler built from $TYPE.
 */
package com.lannolix.jawad.manga.data.orm.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.requery.Persistable;
import io.requery.android.EntityParceler;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.AttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class RequeryCategoryEntity implements RequeryCategory, Persistable, Parcelable {
        /**
         * Public metadata for the key column id, so queries can name the column through this
         * constant.
         */
        public static final AttributeDelegate<RequeryCategoryEntity, Long> ID;

        public static final AttributeDelegate<RequeryCategoryEntity, String> NAME;

        /**
         * Registered with boolean.class and marked non-nullable, so the value is stored as a
         * primitive.
         */
        public static final AttributeDelegate<RequeryCategoryEntity, Boolean> SELECTED;

        public static final Type<RequeryCategoryEntity> $TYPE;

        public static final Creator<RequeryCategoryEntity> CREATOR;

        /**
         * Reads and writes every attribute of $TYPE to a Parcel; it is assigned last in the static
         * block, after $TYPE exists.
         */
        private static final EntityParceler<RequeryCategoryEntity> PARCELER;

        static {
            // The LongProperty adds getLong and setLong so requery can move the value without
            // boxing, while get and set box through the same field. setKey(true) with
            // setGenerated(false) means the value comes from setId, not from the database.
            ID = new AttributeDelegate<RequeryCategoryEntity, Long>(new AttributeBuilder<RequeryCategoryEntity, Long>("id", long.class)
                    .setProperty(new LongProperty<RequeryCategoryEntity>() {
                        @Override
                        public Long get(RequeryCategoryEntity object) {
                            return object.id;
                        }

                        @Override
                        public void set(RequeryCategoryEntity object, Long value) {
                            object.id = value;
                        }

                        @Override
                        public long getLong(RequeryCategoryEntity object) {
                            return object.id;
                        }

                        @Override
                        public void setLong(RequeryCategoryEntity object, long value) {
                            object.id = value;
                        }
                    })
                    .setPropertyName("getId")
                    .setPropertyState(new Property<RequeryCategoryEntity, PropertyState>() {
                        @Override
                        public PropertyState get(RequeryCategoryEntity object) {
                            return object.$id_state;
                        }

                        @Override
                        public void set(RequeryCategoryEntity object, PropertyState value) {
                            object.$id_state = value;
                        }
                    })
                    .setKey(true)
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(false)
                    .setUnique(false)
                    .build());
            // name is the only attribute here marked nullable, and it is a String, so getName can
            // return null, for example on a fresh entity.
            NAME = new AttributeDelegate<RequeryCategoryEntity, String>(new AttributeBuilder<RequeryCategoryEntity, String>("name", String.class)
                    .setProperty(new Property<RequeryCategoryEntity, String>() {
                        @Override

                        public String get(RequeryCategoryEntity object) {
                            return object.name;
                        }

                        @Override
                        public void set(RequeryCategoryEntity object, String value) {
                            object.name = value;
                        }
                    })
                    .setPropertyName("getName")
                    .setPropertyState(new Property<RequeryCategoryEntity, PropertyState>() {
                        @Override
                        public PropertyState get(RequeryCategoryEntity object) {
                            return object.$name_state;
                        }

                        @Override
                        public void set(RequeryCategoryEntity object, PropertyState value) {
                            object.$name_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build());
            // The accessor name isSelected follows the boolean getter convention and matches the
            // method below; like id, the property offers unboxed getBoolean and setBoolean.
            SELECTED = new AttributeDelegate<RequeryCategoryEntity, Boolean>(new AttributeBuilder<RequeryCategoryEntity, Boolean>("selected", boolean.class)
                    .setProperty(new BooleanProperty<RequeryCategoryEntity>() {
                        @Override
                        public Boolean get(RequeryCategoryEntity object) {
                            return object.selected;
                        }

                        @Override
                        public void set(RequeryCategoryEntity object, Boolean value) {
                            object.selected = value;
                        }

                        @Override
                        public boolean getBoolean(RequeryCategoryEntity object) {
                            return object.selected;
                        }

                        @Override
                        public void setBoolean(RequeryCategoryEntity object, boolean value) {
                            object.selected = value;
                        }
                    })
                    .setPropertyName("isSelected")
                    .setPropertyState(new Property<RequeryCategoryEntity, PropertyState>() {
                        @Override
                        public PropertyState get(RequeryCategoryEntity object) {
                            return object.$selected_state;
                        }

                        @Override
                        public void set(RequeryCategoryEntity object, PropertyState value) {
                            object.$selected_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(false)
                    .setUnique(false)
                    .build());
            // requery uses the type name RequeryCategory for the table, not the class name;
            // setCacheable lets the store reuse a loaded instance for the same key.
            $TYPE = new TypeBuilder<RequeryCategoryEntity>(RequeryCategoryEntity.class, "RequeryCategory")
                    .setBaseType(RequeryCategory.class)
                    .setCacheable(true)
                    .setImmutable(false)
                    .setReadOnly(false)
                    .setStateless(false)
                    .setView(false)
                    .setFactory(new Supplier<RequeryCategoryEntity>() {
                        @Override
                        public RequeryCategoryEntity get() {
                            // Blank instance created when requery reads a row; its fields are then
                            // filled through the attribute properties above.
                            return new RequeryCategoryEntity();
                        }
                    })
                    .setProxyProvider(new Function<RequeryCategoryEntity, EntityProxy<RequeryCategoryEntity>>() {
                        @Override
                        public EntityProxy<RequeryCategoryEntity> apply(RequeryCategoryEntity requeryCategoryEntity) {
                            // Hands requery the proxy that belongs to this instance, so library
                            // code and the accessors share one proxy and one set of states.
                            return requeryCategoryEntity.$proxy;
                        }
                    })
                    .addAttribute(SELECTED)
                    .addAttribute(ID)
                    .addAttribute(NAME)
                    .build();

            // createFromParcel reads PARCELER only when it runs, so assigning PARCELER later in
            // this block still leaves it set once class initialization is done.
            CREATOR = new Creator<RequeryCategoryEntity>() {
                @Override
                public RequeryCategoryEntity createFromParcel(Parcel source) {
                    return PARCELER.readFromParcel(source);
                }

                @Override
                public RequeryCategoryEntity[] newArray(int size) {
                    return new RequeryCategoryEntity[size];
                }
            };
            PARCELER = new EntityParceler<RequeryCategoryEntity>($TYPE);
        }
        /**
         * Built in a field initializer from this and $TYPE, so each entity has its own proxy
         * before any constructor code runs; transient keeps it out of Java serialization.
         */
        private final transient EntityProxy<RequeryCategoryEntity> $proxy = new EntityProxy<RequeryCategoryEntity>(this, $TYPE);
        /**
         * Load and change state of selected, read and written by requery through the state
         * property; it is null on a new instance.
         */
        private PropertyState $selected_state;

        @Override
        public  long getId() {
            // The proxy returns a Long, which is unboxed into the primitive return type.
            return $proxy.get(ID);
        }

        @Override
        public  void setId(long id) {
            // Writing through the proxy rather than the field lets requery record id as changed
            // for the next update.
            $proxy.set(ID, id);
        }

        @Override
        public  String getName() {
            return $proxy.get(NAME);
        }

        @Override
        public  void setName(String name) {
            $proxy.set(NAME, name);
        }

        @Override
        public  boolean isSelected() {
            return $proxy.get(SELECTED);
        }

        @Override
        public  void setSelected(boolean selected) {
            $proxy.set(SELECTED, selected);
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is delegated to the proxies, and only another RequeryCategoryEntity can
            // match; another RequeryCategory implementation never does.
            return obj instanceof RequeryCategoryEntity && ((RequeryCategoryEntity) obj).$proxy.equals($proxy);
        }

        @Override
        public int hashCode() {
            // Uses the same proxy as equals, so equal entities hash alike.
            return $proxy.hashCode();
        }

        @Override
        public String toString() {
            return $proxy.toString();
        }

        @Override
        public int describeContents() {
            // Zero because the parcel carries no file descriptors.
            return 0;
        }

        /**
         * Backing fields are read and written only by the Property objects in the static block;
         * the accessors never touch them directly.
         */
        private long id;

        private String name;

        private boolean selected;

        /**
         * State fields for id and name, paired with their attributes in the same way as
         * $selected_state.
         */
        private PropertyState $id_state;

        private PropertyState $name_state;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags is not used; the parceler writes the attributes listed in $TYPE.
            PARCELER.writeToParcel(this, dest);
        }
}
