/*
 * Returns a fresh HashSet of the entries in SkuTable.skuArrays on each call, with duplicates
 * collapsed.
 */
package skus

object SkuSetFactory : () -> HashSet<String> {
    override fun invoke(): HashSet<String> {
        val all = SkuTable.skuArrays
        return hashSetOf(*all)
    }
}
