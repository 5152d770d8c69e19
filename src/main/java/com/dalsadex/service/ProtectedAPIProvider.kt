/*
 * Declares the Retrofit routes for carts (including guest carts), coupons, promotions, pots,
 * subscriptions, payments, orders, account data, opt-ins, addresses, saved bank cards and gift
 * cards. Retrofit builds the implementation from this interface, and no request is sent until the
 * returned call is executed or enqueued. Cart routes take a numeric cart id in the path. Order
 * routes take a string order id, except the two shipping-address edits, which take an integer
 * order number. Methods marked form-encoded send url-encoded fields; the rest send a serialized
 * body or no body.
 */
package com.dalsadex.service

import com.dalsadex.data.api.local.APIShippingAddress
import com.dalsadex.data.api.local.CartId
import com.dalsadex.data.api.local.DeleteAccountReasonItem
import com.dalsadex.data.api.local.LoyaltyConfig
import com.dalsadex.data.api.local.MyCartInfo
import com.dalsadex.data.api.local.MySubscriptionInfo
import com.dalsadex.data.api.local.OrderIdData
import com.dalsadex.data.api.local.PaymentPrepareResult
import com.dalsadex.data.api.local.PaymentResult
import com.dalsadex.data.api.local.ProfileInfo
import com.dalsadex.data.api.local.RefreshedCart
import com.dalsadex.data.api.local.SavedCard
import com.dalsadex.data.api.local.UploadUrl
import com.dalsadex.data.api.local.UserDeletion
import com.dalsadex.data.api.local.UserOrders
import com.dalsadex.data.api.remote.CartProducts
import com.dalsadex.data.api.remote.DeleteAccountData
import com.dalsadex.data.api.remote.GDPRInfo
import com.dalsadex.data.api.remote.PayData
import com.dalsadex.data.api.remote.PaymentData
import com.dalsadex.data.api.remote.RecipientsData
import com.dalsadex.data.api.remote.RegisterCard
import com.dalsadex.data.api.remote.ReorderCart
import com.dalsadex.data.api.remote.ReorderProducts
import com.dalsadex.data.api.remote.ShippingAddressData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProtectedAPIProvider {

    //region CART

    @FormUrlEncoded
    @POST("v3/carts")
    fun createCart(@Field("currency") currency: String): Call<CartId>

    @FormUrlEncoded
    @POST("v3/carts/guest")
    fun createGuestCart(@Field("currency") currency: String): Call<CartId>

    @GET("v3/me/cart")
    fun getCart(): Call<MyCartInfo>

    /**
     * Sends the cart's products as a serialized body with PUT and decodes the reply as a
     * RefreshedCart; refreshGuestCart does the same under the /guest suffix.
     */
    @PUT("v3/carts/{cartId}/refresh")
    fun refreshCart(@Path("cartId") cartId: Long, @Body products: CartProducts): Call<RefreshedCart>

    @PUT("v3/carts/{cartId}/refresh/guest")
    fun refreshGuestCart(@Path("cartId") cartId: Long, @Body products: CartProducts): Call<RefreshedCart>

    @PUT("v3/carts/{cartId}/confirm")
    @FormUrlEncoded
    fun confirmCart(@Path("cartId") cartId: Long, @Field("orderId") orderId: String): Call<ResponseBody>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path part of
     * the base URL is dropped, unlike the relative v3/carts routes. deliveryPoint and phoneNumber
     * default to null, and Retrofit leaves null fields out of the form, so a Kotlin call that
     * passes only the shipping method sends just that one field.
     */
    @PUT("/v3/carts/{cartId}/shipping")
    @FormUrlEncoded
    fun updateShippingMethod(
        @Path("cartId") cartId: Long,
        @Field("shippingMethod") shippingMethod: Int,
        @Field("deliveryPoint") deliveryPoint: String? = null,
        @Field("phoneNumber") phoneNumber: String? = null
    ): Call<ResponseBody>

    @PUT("/v3/carts/{cartId}/currency ")
    @FormUrlEncoded
    fun updateCurrencyInCart(
        @Path("cartId") cartId: Long,
        @Field("currency") currency: String
    ): Call<ResponseBody>

    //endregion

    //region COUPON

    @FormUrlEncoded
    @PUT("v3/carts/{cartId}/coupon")
    fun addCoupon(@Path("cartId") cartId: Long, @Field("couponCode") coupon: String): Call<ResponseBody>

    @DELETE("v3/carts/{cartId}/coupon")
    fun deleteCoupon(@Path("cartId") cartId: Long): Call<ResponseBody>

    //endregion

    //region PROMOTION

    @FormUrlEncoded
    @PUT("v3/carts/{cartId}/promotion")
    fun addPromotion(@Path("cartId") cartId: Long, @Field("promotionCode") promo: String): Call<ResponseBody>

    //endregion

    //region POT

    @POST("v3/carts/{cartId}/pot")
    fun applyPot(@Path("cartId") cartId: Long): Call<ResponseBody>

    @DELETE("v3/carts/{cartId}/pot")
    fun deletePot(@Path("cartId") cartId: Long): Call<ResponseBody>

    //endregion

    //region SUBSCRIPTIONS

    @GET("/v4/subscription")
    fun getSubscriptionInformation(): Call<MySubscriptionInfo>

    /**
     * The subscription id goes in the path and the cart id in the form body;
     * removeSubscriptionFromCart uses the same path and field, but with DELETE.
     */
    @FormUrlEncoded
    @POST("/v4/subscription/{subscriptionId}")
    fun applySubscriptionOnPriceOfCart(@Path("subscriptionId") subscriptionId: Long, @Field("cartId") cartId: Long): Call<ResponseBody>

    @HTTP(method = "DELETE", path = "/v4/subscription/{subscriptionId}", hasBody = true)
    @FormUrlEncoded
    fun removeSubscriptionFromCart(@Path("subscriptionId") subscriptionId: Long, @Field("cartId") cartId: Long): Call<ResponseBody>

    @PUT("/v4/subscription/activate")
    @FormUrlEncoded
    fun activateSubscription(@Field("activationCode") code: String): Call<ResponseBody>

    //endregion

    //region PAYMENT

    @Deprecated("this route is dead")
    @POST("v2/carts/{cartId}/payment")
    fun processPayment(@Path("cartId") cartId: Long, @Body paymentData: PaymentData): Call<PaymentPrepareResult>

    /**
     * Shares its route and PaymentData body with processPayment and processFinalisePayment; the
     * three differ only in how the response is decoded (PaymentPrepareResult, String or raw
     * ResponseBody).
     */
    @POST("v2/carts/{cartId}/payment")
    @Deprecated("this route is dead")
    fun processExternalPayment(@Path("cartId") cartId: Long, @Body paymentData: PaymentData): Call<String>

    @POST("v2/carts/{cartId}/payment")
    @Deprecated("this route is dead")
    fun processFinalisePayment(@Path("cartId") cartId: Long, @Body paymentData: PaymentData): Call<ResponseBody>

    /**
     * The payment method is a path segment, so one declaration serves every method name; the cart
     * id is posted as a form field.
     */
    @FormUrlEncoded
    @POST("v4/payments/{method}/validate")
    fun validatePayment(@Path("method") method: String, @Field("cartId") cartId: Long): Call<ResponseBody>

    @POST("v4/payments/{method}/pay")
    fun pay(@Path("method") method: String, @Body payData: PayData?): Call<PaymentResult>

    @POST("v4/payments/bank-card/register")
    fun registerBankCard(@Body cardData: RegisterCard): Call<PaymentResult>

    /**
     * If callbackId is null, Retrofit omits the field and the form is posted with no fields.
     */
    @FormUrlEncoded
    @POST("v4/payments/bank-card/confirm")
    fun confirmBankCard(@Field("elnerixCallbackId") callbackId: String?): Call<ResponseBody>

    //endregion

    //region ORDERS

    @FormUrlEncoded
    @POST("v3/orders")
    fun createOrder(
        @Field("language") language: String,
        @Field("deviceUdid") deviceUdid: String,
        @Field("appVersion") appVersion: String,
        @Field("appDevice") appDevice: String,
        @Field("appOS") appOS: String,
        @Field("isOpenIo") isOpenIo: Boolean
    ): Call<OrderIdData>

    /**
     * Rooted at the host by the leading slash; attaches an address to the order by posting its
     * numeric id as a form field.
     */
    @FormUrlEncoded
    @PUT("/v3/orders/{orderId}/address")
    fun updateOrderShippingAddress(@Path("orderId") orderId: String, @Field("addressId") addressId: Long): Call<ResponseBody>

    /**
     * Every field is a non-null String, so all eight are always sent; the reply is decoded as a
     * Boolean.
     */
    @FormUrlEncoded
    @PUT("v3/orders/{orderNumber}/shipping/address")
    fun editShippingAddress(
        @Path("orderNumber") orderNumber: Int,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("street") street: String,
        @Field("postalCode") postalCode: String,
        @Field("town") town: String,
        @Field("country") country: String,
        @Field("state") state: String,
        @Field("phone") phone: String
    ): Call<Boolean>

    /**
     * Same route and verb as editShippingAddress, but this form carries deliveryPoint and leaves
     * out town and state.
     */
    @FormUrlEncoded
    @PUT("v3/orders/{orderNumber}/shipping/address")
    fun editMondialRelayShippingAddress(
        @Path("orderNumber") orderNumber: Int,
        @Field("country") country: String,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("phone") phone: String,
        @Field("street") street: String,
        @Field("postalCode") postalCode: String,
        @Field("deliveryPoint") pointNumber: String
    ): Call<Boolean>

    /**
     * offset defaults to 0, so a Kotlin call with no argument sends offset=0; the nullable type
     * argument lets the decoded body be null.
     */
    @GET("v3/orders")
    fun getPlacedOrders(@Query("offset") offset: Int = 0): Call<UserOrders?>

    /**
     * A null message leaves the field out, and the form is then sent empty.
     */
    @FormUrlEncoded
    @POST("v1/orders/{orderId}/message")
    fun applyOrderMessage(
        @Path("orderId") orderId: String,
        @Field("message") message: String?
    ): Call<ResponseBody>

    @GET("v2/orders/{orderId}/verify")
    fun verifyUploadedFiles(@Path("orderId") orderId: String): Call<ResponseBody>

    /**
     * Rooted at the host; path and provider become query parameters, and the reply is a list of
     * UploadUrl entries.
     */
    @GET("/v4/orders/{orderId}/assets/upload")
    fun getUploadUrl(
        @Path("orderId") orderId: String,
        @Query("path") path: String,
        @Query("provider") provider: String
    ): Call<List<UploadUrl>>

    @POST("v3/orders/{orderId}/reorder-v2")
    fun reorder(@Path("orderId") orderId: String, @Body body: ReorderProducts): Call<ReorderCart>

    //endregion

    //region ACCOUNT

    @GET("v3/user/me/crm")
    fun getUserLoyaltyInfo(): Call<LoyaltyConfig>

    @GET("v3/user/profile")
    fun getUserProfile(): Call<ProfileInfo>

    /**
     * All seven fields are nullable, and Retrofit leaves null ones out of the form, so only the
     * values actually passed reach the profile update.
     */
    @PUT("v3/user/profile")
    @FormUrlEncoded
    fun updateProfile(
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("birthday") birthDate: String?,
        @Field("gender") gender: String?,
        @Field("facebookId") facebookId: String?,
        @Field("googlePlusId") googleId: String?,
        @Field("udid") deviceuid: String?
    ): Call<ProfileInfo>

    @HTTP(method = "DELETE", path = "v3/user/me", hasBody = true)
    fun deleteUserAccount(@Body postData: DeleteAccountData): Call<UserDeletion>

    @GET("v3/user/deletion-reasons")
    fun getAccountDeletionReasons(): Call<ArrayList<DeleteAccountReasonItem>>

    //endregion

    //region GDPR

    @PUT("v3/user/optins")
    fun updateGDPRInfo(@Body body: GDPRInfo): Call<Boolean>

    /**
     * Reads the same GDPRInfo type that updateGDPRInfo sends with PUT on this path.
     */
    @GET("v3/user/optins")
    fun getGDPRInfo(): Call<GDPRInfo>

    //endregion

    //region ADDRESSES

    @GET("v3/addresses")
    fun getUserAddresses(): Call<List<APIShippingAddress>>

    @POST("v3/addresses")
    fun addUserAddress(@Body shippingAddress: ShippingAddressData): Call<APIShippingAddress>

    @PUT("v3/addresses/{addressId}")
    fun updateUserAddress(@Path("addressId") addressId: Long?, @Body shippingAddress: ShippingAddressData): Call<ResponseBody>

    @DELETE(" /v3/addresses/{addressId}")
    fun deleteUserAddress(@Path("addressId") addressId: Long?): Call<ResponseBody>

    //endregion

    //region PRODUCT

    @PUT("/v3/cart/{cartId}/products/recipients")
    fun updateRecipient(@Path("cartId") cartId: Long, @Body body: RecipientsData): Call<ResponseBody>

    @GET("v4/user/bank-cards")
    fun getUserBankCards(): Call<List<SavedCard>>

    /**
     * The card id is an Int path segment, unlike the Long ids used for carts and addresses.
     */
    @DELETE("v4/user/bank-cards/{cardId}")
    fun deleteUserBankCard(@Path("cardId") cardId: Int): Call<ResponseBody>

    //endregion

    //region GIFT CARD

    @FormUrlEncoded
    @PUT("v3/giftcard")
    fun useGiftCard(@Field("giftcardCode") giftCode: String): Call<ResponseBody>

    //endregion

}
