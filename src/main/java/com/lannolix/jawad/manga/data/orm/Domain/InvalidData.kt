package com.lannolix.jawad.manga.data.orm.Domain

class InvalidData {
    companion object {
        /**
         * Returns value unchanged. Null, which a column that was never set gives back, becomes 0
         * for an Int and "" for a String.
         */
        inline fun <reified T : Any> Validate(value: T?): T {
            return value ?: (if (T::class == Int::class) 0 else "") as T
        }
    }
}
