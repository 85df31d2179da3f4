/*
 * Fetches the billing products once and stores the "month" and "year" products in the view model's
 * state, replacing the whole state.
 */
package app.premium

import app.billing.ProductPurchaseRequest

class ProductLoader(
    private val viewModel: PaywallViewModel
) {
    suspend operator fun invoke() {
        // A failed load is logged and treated as an empty list, so both products stay null but the
        // state is still written.
        val products = try {
            viewModel.billing.loadProducts()
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }

        var monthProduct: ProductPurchaseRequest? = null
        var yearProduct: ProductPurchaseRequest? = null

        // If two products share an id, the later one in the list wins.
        products.forEach {
            when (it.productDetails.productId) {
                "month" -> monthProduct = it
                "year" -> yearProduct = it
            }
        }

        viewModel.updateState {
            PremiumState(
                monthProduct,
                yearProduct
            )
        }
    }
}
