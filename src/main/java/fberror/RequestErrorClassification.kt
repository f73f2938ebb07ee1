/*
 * Sorts request error codes into three groups (other, transient and login-recoverable), each
 * mapping a top-level code to an optional set of subcodes. Factory.getInstance lazily builds the
 * default classification and stores it in the shared companion field instance, so later calls
 * return that same object. parseErrorCodes turns a JSON object with an "items" array into the same
 * code-to-subcodes map shape the constructor takes.
 */
package fberror

import org.json.JSONObject

class RequestErrorClassification(otherCodes: HashMap<Int, Set<Int>?>?, transientCodes: HashMap<Int, Set<Int>?>?, loginRecoverableCodes: HashMap<Int, Set<Int>?>?, otherRecoveryMessage: String?, transientRecoveryMessage: String?, loginRecoverableRecoveryMessage: String?) {

    val otherCodes: Map<Int, Set<Int>?>? = otherCodes
    val transientCodes: Map<Int, Set<Int>?>? = transientCodes
    val loginRecoverableCodes: Map<Int, Set<Int>?>? = loginRecoverableCodes

    class Factory {
        /**
         * The lock is on this Factory object, so the null check and creation run atomically only
         * among callers using the same Factory, such as the companion's factory.
         */
        @Synchronized
        fun getInstance(): RequestErrorClassification {
            if (RequestErrorClassification.instance == null) {
                RequestErrorClassification.instance = createDefault()
            }
            return instance as RequestErrorClassification
        }

        companion object {
            @JvmStatic
            fun createDefault(): RequestErrorClassification {
                // Every default entry maps to null, so no subcode sets are given; the other-codes
                // map and all three messages are passed as null.
                val transientErrors: HashMap<Int, Set<Int>?> = hashMapOf(
                    2 to null,
                    4 to null,
                    9 to null,
                    17 to null,
                    341 to null
                )
                val loginRecoverableErrors: HashMap<Int, Set<Int>?> = hashMapOf(
                    102 to null,
                    190 to null,
                    412 to null
                )

                return RequestErrorClassification(null, transientErrors, loginRecoverableErrors, null, null, null)
            }

            @JvmStatic
            fun parseErrorCodes(jsonObject: JSONObject): HashMap<Int, Set<Int>?>? {
                val itemsArray = jsonObject.optJSONArray("items")
                // A missing or empty items array yields null rather than an empty map.
                if (itemsArray == null || itemsArray.length() == 0) {
                    return null
                }
                // Example: items [{"code":190,"subcodes":[460,0]},{"code":0}] yields {190=[460]},
                // because optInt returns 0 for missing or non-numeric values and zeros are
                // skipped.
                val errorCodes = HashMap<Int, Set<Int>?>()
                val len = itemsArray.length()
                var ix = 0
                while (ix < len) {
                    val item = itemsArray.optJSONObject(ix)
                    if (item != null) {
                        val code = item.optInt("code")
                        if (code != 0) {
                            val subCodes = item.optJSONArray("subcodes")
                            var intSet: HashSet<Int>? = null
                            // A missing or empty subcodes array stores null for the code rather
                            // than an empty set.
                            if (subCodes != null && subCodes.length() > 0) {
                                intSet = hashSetOf()
                                val subCodesLength = subCodes.length()
                                var subIx = 0
                                while (subIx < subCodesLength) {
                                    val subCode = subCodes.optInt(subIx)
                                    if (subCode != 0) {
                                        intSet.add(subCode)
                                    }
                                    subIx++
                                }
                            }
                            // A later item with the same code overwrites the earlier entry instead
                            // of merging subcodes.
                            errorCodes[code] = intSet
                        }
                    }
                    ix++
                }
                return errorCodes
            }
        }
    }

    companion object {
        /**
         * getInstance sets this on first use, and any other assignment replaces the object it
         * returns afterwards.
         */
        var instance: RequestErrorClassification? = null
        val factory = Factory()
    }
}
