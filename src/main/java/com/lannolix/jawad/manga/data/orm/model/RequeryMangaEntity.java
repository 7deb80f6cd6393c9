package com.lannolix.jawad.manga.data.orm.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.requery.Persistable;
import io.requery.android.EntityParceler;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.AttributeDelegate;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Entity for RequeryManga. Every getter and setter goes through $proxy, so requery knows which
 * attributes were loaded or changed. Each delegate below pairs a column name with a field and its
 * state field.
 */
public class RequeryMangaEntity implements RequeryManga, Persistable, Parcelable {
        public static final AttributeDelegate<RequeryMangaEntity, String> I;

        public static final AttributeDelegate<RequeryMangaEntity, String> A;

        public static final AttributeDelegate<RequeryMangaEntity, String> H;

        public static final AttributeDelegate<RequeryMangaEntity, String> IM;

        public static final AttributeDelegate<RequeryMangaEntity, String> LD;

        public static final AttributeDelegate<RequeryMangaEntity, Integer> S;

        public static final AttributeDelegate<RequeryMangaEntity, String> T;

        public static final AttributeDelegate<RequeryMangaEntity, String> CATTOTAL;

        public static final Type<RequeryMangaEntity> $TYPE;

        public static final Creator<RequeryMangaEntity> CREATOR;

        private static final EntityParceler<RequeryMangaEntity> PARCELER;

        static {
            I = new AttributeDelegate<>(new AttributeBuilder<RequeryMangaEntity, String>("I", String.class)
                    .setProperty(new Property<RequeryMangaEntity, String>() {
                        @Override
                        public String get(RequeryMangaEntity object) {
                            return object.i;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, String value) {
                            object.i = value;
                        }
                    })
                    .setPropertyName("getI")
                    .setPropertyState(new Property<RequeryMangaEntity, PropertyState>() {
                        @Override
                        public PropertyState get(RequeryMangaEntity object) {
                            return object.$i_state;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, PropertyState value) {
                            object.$i_state = value;
                        }
                    })
                    .setKey(true)
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build());
            // A is a plain String column with no constraints, so getA may return null.
            A = new AttributeDelegate<>(new AttributeBuilder<RequeryMangaEntity, String>("A", String.class)
                    .setProperty(new Property<RequeryMangaEntity, String>() {
                        @Override
                        public String get(RequeryMangaEntity object) {
                            return object.a;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, String value) {
                            object.a = value;
                        }
                    })
                    .setPropertyName("getA")
                    .setPropertyState(new Property<RequeryMangaEntity, PropertyState>() {
                        @Override
                        public PropertyState get(RequeryMangaEntity object) {
                            return object.$a_state;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, PropertyState value) {
                            object.$a_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build());
            // H has the same settings as A: a nullable, non-unique String column.
            H = new AttributeDelegate<>(new AttributeBuilder<RequeryMangaEntity, String>("H", String.class)
                    .setProperty(new Property<RequeryMangaEntity, String>() {
                        @Override
                        public String get(RequeryMangaEntity object) {
                            return object.h;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, String value) {
                            object.h = value;
                        }
                    })
                    .setPropertyName("getH")
                    .setPropertyState(new Property<RequeryMangaEntity, PropertyState>() {
                        @Override
                        public PropertyState get(RequeryMangaEntity object) {
                            return object.$h_state;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, PropertyState value) {
                            object.$h_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build());
            // The column name is "im" in lower case, unlike A, H, I, S and T. Queries must use the
            // name exactly as written here.
            IM = new AttributeDelegate<>(new AttributeBuilder<RequeryMangaEntity, String>("im", String.class)
                    .setProperty(new Property<RequeryMangaEntity, String>() {
                        @Override
                        public String get(RequeryMangaEntity object) {
                            return object.im;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, String value) {
                            object.im = value;
                        }
                    })
                    .setPropertyName("getIm")
                    .setPropertyState(new Property<RequeryMangaEntity, PropertyState>() {
                        @Override
                        public PropertyState get(RequeryMangaEntity object) {
                            return object.$im_state;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, PropertyState value) {
                            object.$im_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build());
            // ld is a nullable String column named in lower case, like im.
            LD = new AttributeDelegate<>(new AttributeBuilder<RequeryMangaEntity, String>("ld", String.class)
                    .setProperty(new Property<RequeryMangaEntity, String>() {
                        @Override
                        public String get(RequeryMangaEntity object) {
                            return object.ld;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, String value) {
                            object.ld = value;
                        }
                    })
                    .setPropertyName("getLd")
                    .setPropertyState(new Property<RequeryMangaEntity, PropertyState>() {
                        @Override
                        public PropertyState get(RequeryMangaEntity object) {
                            return object.$ld_state;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, PropertyState value) {
                            object.$ld_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build());
            // S is the only non-null column. It maps to a primitive int field that starts at 0 on
            // a new instance.
            S = new AttributeDelegate<>(new AttributeBuilder<RequeryMangaEntity, Integer>("S", int.class)
                    .setProperty(new IntProperty<RequeryMangaEntity>() {
                        @Override
                        public Integer get(RequeryMangaEntity object) {
                            return object.s;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, Integer value) {
                            object.s = value;
                        }

                        // The primitive accessors let the proxy handle S without boxing.
                        @Override
                        public int getInt(RequeryMangaEntity object) {
                            return object.s;
                        }

                        @Override
                        public void setInt(RequeryMangaEntity object, int value) {
                            object.s = value;
                        }
                    })
                    .setPropertyName("getS")
                    .setPropertyState(new Property<RequeryMangaEntity, PropertyState>() {
                        @Override
                        public PropertyState get(RequeryMangaEntity object) {
                            return object.$s_state;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, PropertyState value) {
                            object.$s_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(false)
                    .setUnique(false)
                    .build());
            // T is a nullable String column, so getT may return null.
            T = new AttributeDelegate<>(new AttributeBuilder<RequeryMangaEntity, String>("T", String.class)
                    .setProperty(new Property<RequeryMangaEntity, String>() {
                        @Override
                        public String get(RequeryMangaEntity object) {
                            return object.t;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, String value) {
                            object.t = value;
                        }
                    })
                    .setPropertyName("getT")
                    .setPropertyState(new Property<RequeryMangaEntity, PropertyState>() {
                        @Override
                        public PropertyState get(RequeryMangaEntity object) {
                            return object.$t_state;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, PropertyState value) {
                            object.$t_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build());
            // catTotal holds the manga's category names, each prefixed by ';'. It is nullable, like
            // the other String columns.
            CATTOTAL = new AttributeDelegate<>(new AttributeBuilder<RequeryMangaEntity, String>("catTotal", String.class)
                    .setProperty(new Property<RequeryMangaEntity, String>() {
                        @Override
                        public String get(RequeryMangaEntity object) {
                            return object.catTotal;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, String value) {
                            object.catTotal = value;
                        }
                    })
                    .setPropertyName("getCatTotal")
                    .setPropertyState(new Property<RequeryMangaEntity, PropertyState>() {
                        @Override
                        public PropertyState get(RequeryMangaEntity object) {
                            return object.$catTotal_state;
                        }

                        @Override
                        public void set(RequeryMangaEntity object, PropertyState value) {
                            object.$catTotal_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build());
            // Registers all eight attributes. An attribute left out here is neither persisted nor
            // written by PARCELER, because both work from $TYPE. The order of addAttribute calls
            // differs from the field order.
            $TYPE = new TypeBuilder<>(RequeryMangaEntity.class, "RequeryManga")
                    .setBaseType(RequeryManga.class)
                    .setCacheable(true)
                    .setImmutable(false)
                    .setReadOnly(false)
                    .setStateless(false)
                    .setView(false)
                    .setFactory(new Supplier<RequeryMangaEntity>() {
                        @Override
                        public RequeryMangaEntity get() {
                            return new RequeryMangaEntity();
                        }
                    })
                    .setProxyProvider(new Function<RequeryMangaEntity, EntityProxy<RequeryMangaEntity>>() {
                        @Override
                        public EntityProxy<RequeryMangaEntity> apply(RequeryMangaEntity requeryMangaEntity) {
                            return requeryMangaEntity.$proxy;
                        }
                    })
                    .addAttribute(A)
                    .addAttribute(S)
                    .addAttribute(IM)
                    .addAttribute(T)
                    .addAttribute(H)
                    .addAttribute(LD)
                    .addAttribute(CATTOTAL)
                    .addAttribute(I)
                    .build();

            // createFromParcel reads PARCELER only when it is called, after the static block has
            // assigned it, so building CREATOR first is fine.
            CREATOR = new Creator<RequeryMangaEntity>() {
                @Override
                public RequeryMangaEntity createFromParcel(Parcel source) {
                    return PARCELER.readFromParcel(source);
                }

                @Override
                public RequeryMangaEntity[] newArray(int size) {
                    return new RequeryMangaEntity[size];
                }
            };
            // Depends on $TYPE, so $TYPE must be assigned before this line.
            PARCELER = new EntityParceler<>($TYPE);
        }
        /**
         * Each instance gets its own proxy from $TYPE, which is set before any instance can exist.
         * transient keeps it out of Java serialization.
         */
        private final transient EntityProxy<RequeryMangaEntity> $proxy = new EntityProxy<RequeryMangaEntity>(this, $TYPE);

        @Override
        public String getI() {
            return $proxy.get(I);
        }

        /**
         * Writes through the proxy, so the change is tracked. Assigning the field directly would
         * bypass that.
         */
        public void setI(String i) {
            $proxy.set(I, i);
        }

        @Override
        public String getA() {
            return $proxy.get(A);
        }

        public void setA(String a) {
            $proxy.set(A, a);
        }

        @Override
        public String getH() {
            return $proxy.get(H);
        }

        public void setH(String h) {
            $proxy.set(H, h);
        }

        @Override
        public String getIm() {
            return $proxy.get(IM);
        }

        public void setIm(String im) {
            $proxy.set(IM, im);
        }

        @Override
        public String getLd() {
            return $proxy.get(LD);
        }

        public void setLd(String ld) {
            $proxy.set(LD, ld);
        }

        @Override
        public int getS() {
            // Unboxes the proxy value. S is backed by a primitive int, so the value read is never
            // null.
            return $proxy.get(S);
        }

        /**
         * Boxes s for the proxy. S is not nullable, so every value written is a real int.
         */
        public void setS(int s) {
            $proxy.set(S, s);
        }

        @Override
        public String getT() {
            return $proxy.get(T);
        }

        public void setT(String t) {
            $proxy.set(T, t);
        }

        @Override
        public String getCatTotal() {
            return $proxy.get(CATTOTAL);
        }

        public void setCatTotal(String catTotal) {
            $proxy.set(CATTOTAL, catTotal);
        }

        /**
         * equals and hashCode both delegate to the proxy, so they stay consistent. Change them
         * together or not at all.
         */
        @Override
        public boolean equals(Object obj) {
            return obj instanceof RequeryMangaEntity && ((RequeryMangaEntity) obj).$proxy.equals($proxy);
        }

        @Override
        public int hashCode() {
            return $proxy.hashCode();
        }

        @Override
        public String toString() {
            return $proxy.toString();
        }

        /**
         * The parcel holds no file descriptors, so this returns 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        private String a;

        private String h;

        private String im;

        private String ld;

        private int s;

        private String t;

        private String i;

        private String catTotal;

        /**
         * State fields are read and written only by the delegates' state properties. They hold
         * requery's load state for each column.
         */
        private PropertyState $a_state;

        private PropertyState $h_state;

        private PropertyState $im_state;

        private PropertyState $ld_state;

        private PropertyState $s_state;

        private PropertyState $t_state;

        private PropertyState $i_state;

        private PropertyState $catTotal_state;

        /**
         * flags is ignored. PARCELER writes each attribute that $TYPE lists.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PARCELER.writeToParcel(this, dest);
        }
}
