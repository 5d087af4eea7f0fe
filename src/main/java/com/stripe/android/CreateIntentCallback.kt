package com.stripe.android

/**
 * An interface for a callback that retrieves a client secret for a [PaymentIntent].
 */
interface CreateIntentCallback : AbsCreateIntentCallback {
    /**
     * @param paymentMethodId The ID of the [PaymentMethod] used during checkout.
     *
     * @return A [Result] with a PaymentIntent client secret or an [Exception].
     */
    suspend fun onCreateIntent(
        paymentMethodId: String
    ): Result

    /**
     * Sealed, so a when over Result covers Success and Failure without an else branch.
     */
    sealed interface Result {

        /**
         * Contains a client secret for a PaymentIntent.
         *
         * @property clientSecret ex.
         * "pi_example_secret_example"
         */
        data class Success(
            val clientSecret: String
        ) : Result

        /**
         * displayMessage defaults to null when no user-facing text is given.
         */
        data class Failure(
            internal val cause: Exception,
            internal val displayMessage: String? = null
        ) : Result
    }
}
