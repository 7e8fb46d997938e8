/*
 * Holds a nested, mutable snapshot shaped like the sample JSON below. It has an amount section
 * with four channels that each carry amtRemain and netIn, and a flow section with two directions
 * that each carry d5/d20/d60 totals per channel, an updateTime and a kline list. Every class in
 * the tree implements Serializable, because Java serialization writes the whole object graph and
 * one non-Serializable member would make it throw NotSerializableException. Numbers start at 0.0,
 * nested objects at null and lists empty, so a consumer needs a null check at each object level
 * before reading values.
 */
package bean

import java.io.Serializable

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's shape. Adding, removing or retyping a field changes it, and earlier serialized copies
 * then fail to deserialize with InvalidClassException.
 */
class MarketCNBean : Serializable {

    /**
     * amount : {"sh2hk":{"amtRemain":235,"netIn":-702},"hk2sh":{"netIn":-497,"amtRemain":374},"sz2hk":{"amtRemain":486,"netIn":-434},"hk2sz":{"netIn":4.5,"amtRemain":160}}
     * flow : {"hk2cn":{"total":{"hk2sz":{"d5":-58.1,"d20":4273.2,"d60":18358.5},"hk2sh":{"d5":-77.5,"d20":4284.8,"d60":24584.6}},"updateTime":"2021-03-10 15:44:12","kline":[{"date":"2021-03-10","hk2sh":4284.8,"hk2sz":4273.2,"szIndex":5072.66,"shIndex":3098.95}]},"cn2hk":{"total":{"sh2hk":{"d20":7835.6,"d5":-286.1,"d60":34531.6},"sz2hk":{"d20":8980.5,"d5":88.4,"d60":37784.8}},"updateTime":"2021-03-10 15:48:08","kline":[{"date":"2021-03-10","sh2hk":7835.6,"sz2hk":8980.5,"hkIndex":26200.04}]}}
     */

    var amount: AmountBean? = null
    /**
     * The two sections are independent and nullable, so either may be set without the other; an
     * unset one stays null rather than becoming an empty object.
     */
    var flow: FlowBean? = null

    /**
     * The four channel classes have identical fields but no common supertype, so code that sums or
     * lists them has to handle each type separately.
     */
    class AmountBean : Serializable {
        /**
         * sh2hk : {"amtRemain":235,"netIn":-702}
         * hk2sh : {"netIn":-497,"amtRemain":374}
         * sz2hk : {"amtRemain":486,"netIn":-434}
         * hk2sz : {"netIn":4.5,"amtRemain":160}
         */
        var sh2hk: Sh2hkBean? = null
        var hk2sh: Hk2shBean? = null
        var sz2hk: Sz2hkBean? = null
        var hk2sz: Hk2szBean? = null

        /**
         * Because fields default to 0.0, a value that was never set reads the same as a real zero;
         * a netIn of 0.0 cannot tell an actual zero from an unset field.
         */
        class Sh2hkBean : Serializable {
            /**
             * amtRemain : 235
             * netIn : -702
             */
            var amtRemain = 0.0
            var netIn = 0.0
        }

        class Hk2shBean : Serializable {
            /**
             * netIn : -497
             * amtRemain : 374
             */
            var netIn = 0.0
            var amtRemain = 0.0
        }

        class Sz2hkBean : Serializable {
            /**
             * amtRemain : 486
             * netIn : -434
             */
            var amtRemain = 0.0
            var netIn = 0.0
        }

        class Hk2szBean : Serializable {
            /**
             * netIn : 4.5
             * amtRemain : 160
             */
            var netIn = 0.0
            var amtRemain = 0.0
        }
    }

    /**
     * Each direction has its own total and kline types, so hk2cn and cn2hk cannot be assigned to
     * each other even though their layouts are parallel.
     */
    class FlowBean : Serializable {
        /**
         * hk2cn : {"total":{"hk2sz":{"d5":-58.1,"d20":4273.2,"d60":18358.5},"hk2sh":{"d5":-77.5,"d20":4284.8,"d60":24584.6}},"updateTime":"2021-03-10 15:44:12","kline":[{"date":"2021-03-10","hk2sh":4284.8,"hk2sz":4273.2,"szIndex":5072.66,"shIndex":3098.95}]}
         * cn2hk : {"total":{"sh2hk":{"d20":7835.6,"d5":-286.1,"d60":34531.6},"sz2hk":{"d20":8980.5,"d5":88.4,"d60":37784.8}},"updateTime":"2021-03-10 15:48:08","kline":[{"date":"2021-03-10","sh2hk":7835.6,"sz2hk":8980.5,"hkIndex":26200.04}]}
         */
        var hk2cn: Hk2cnBean? = null
        var cn2hk: Cn2hkBean? = null

        class Hk2cnBean : Serializable {
            /**
             * total : {"hk2sz":{"d5":-58.1,"d20":4273.2,"d60":18358.5},"hk2sh":{"d5":-77.5,"d20":4284.8,"d60":24584.6}}
             * updateTime : 2021-03-10 15:44:12
             * kline : [{"date":"2021-03-10","hk2sh":4284.8,"hk2sz":4273.2,"szIndex":5072.66,"shIndex":3098.95}]
             */
            var total: TotalBean? = null
            var updateTime = ""
            /**
             * Starts as an empty list, so iterating it before data is assigned simply does
             * nothing. The declared List type exposes no add, so changing the entries means
             * assigning a new list.
             */
            var kline: List<KlineBean> = ArrayList()

            class TotalBean : Serializable {
                /**
                 * hk2sz : {"d5":-58.1,"d20":4273.2,"d60":18358.5}
                 * hk2sh : {"d5":-77.5,"d20":4284.8,"d60":24584.6}
                 */
                var hk2sz: Hk2szBeanX? = null
                var hk2sh: Hk2shBeanX? = null

                // The X suffix only separates these classes from the same-named ones under
                // AmountBean. d5, d20 and d60 are separate stored totals, and nothing here checks
                // how they relate to one another.
                class Hk2szBeanX : Serializable {
                    /**
                     * d5 : -58.1
                     * d20 : 4273.2
                     * d60 : 18358.5
                     */
                    var d5 = 0.0
                    var d20 = 0.0
                    var d60 = 0.0
                }

                class Hk2shBeanX : Serializable {
                    /**
                     * d5 : -77.5
                     * d20 : 4284.8
                     * d60 : 24584.6
                     */
                    var d5 = 0.0
                    var d20 = 0.0
                    var d60 = 0.0
                }
            }

            /**
             * One kline entry. Its date is nullable, unlike the non-null empty-string date in
             * KlineBeanX, so code shared between the two directions must null-check this one.
             */
            class KlineBean : Serializable {
                /**
                 * date : 2021-03-10
                 * hk2sh : 4284.8
                 * hk2sz : 4273.2
                 * szIndex : 5072.66
                 * shIndex : 3098.95
                 */
                var date: String? = null
                var hk2sh = 0.0
                var hk2sz = 0.0
                var szIndex = 0.0
                var shIndex = 0.0
            }
        }

        class Cn2hkBean : Serializable {
            /**
             * total : {"sh2hk":{"d20":7835.6,"d5":-286.1,"d60":34531.6},"sz2hk":{"d20":8980.5,"d5":88.4,"d60":37784.8}}
             * updateTime : 2021-03-10 15:48:08
             * kline : [{"date":"2021-03-10","sh2hk":7835.6,"sz2hk":8980.5,"hkIndex":26200.04}]
             */
            var total: TotalBeanX? = null
            var updateTime = ""
            var kline: List<KlineBeanX> = ArrayList()

            class TotalBeanX : Serializable {
                /**
                 * sh2hk : {"d20":7835.6,"d5":-286.1,"d60":34531.6}
                 * sz2hk : {"d20":8980.5,"d5":88.4,"d60":37784.8}
                 */
                var sh2hk: Sh2hkBeanX? = null
                var sz2hk: Sz2hkBeanX? = null

                class Sh2hkBeanX : Serializable {
                    /**
                     * d20 : 7835.6
                     * d5 : -286.1
                     * d60 : 34531.6
                     */
                    var d20 = 0.0
                    var d5 = 0.0
                    var d60 = 0.0
                }

                class Sz2hkBeanX : Serializable {
                    /**
                     * d20 : 8980.5
                     * d5 : 88.4
                     * d60 : 37784.8
                     */
                    var d20 = 0.0
                    var d5 = 0.0
                    var d60 = 0.0
                }
            }

            /**
             * These entries carry a single hkIndex where KlineBean carries shIndex and szIndex, so
             * code over both directions cannot read the same index field from each.
             */
            class KlineBeanX : Serializable {

                /**
                 * date : 2021-03-10
                 * sh2hk : 7835.6
                 * sz2hk : 8980.5
                 * hkIndex : 26200.04
                 */
                var hkIndex = 0.0
                var date = ""
                var sh2hk = 0.0
                var sz2hk = 0.0
            }
        }
    }
}
