// Stand-in for Stripe's AbsCreateIntentCallback, the supertype that the project's CreateIntentCallback names and
// that the served stripe-android 20.47.3 does not have: a marker interface, as CreateIntentCallback uses it.
package com.stripe.android

interface AbsCreateIntentCallback
