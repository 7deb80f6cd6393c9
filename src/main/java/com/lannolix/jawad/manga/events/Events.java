package com.lannolix.jawad.manga.events;

/**
 * String tags name app events, and Message pairs such a tag with any payload object; the private
 * constructor blocks instances of the holder.
 */
public class Events {
    public static String UpdateMangas_Tag = "UpdateMangas";
    public static String UpdatePages_Tag = "UpdatePages";
    public static String DeleteFavorite_Tag = "DeleteFavorite";

    public static String PageSelect_Tag = "PageSelect";


    private Events(){}

    public static class Message {

        private String message;
        /**
         * carry is untyped and may be null, so receivers cast it as the tag implies.
         */
        private Object carry;

        public Message(String message, Object carry) {
            this.message = message;
            this.carry = carry;
        }

        public String getMessage() {
            return message;
        }

        public Object getCarry() {
            return carry;
        }
    }
}
