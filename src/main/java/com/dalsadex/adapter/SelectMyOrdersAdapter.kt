/*
 * Binds a user's orders to cards that show status, number, date, recipient, address and a map,
 * with each card's products listed by a nested MyOrderProductsAdapter. Formatting helpers and item
 * access come from BaseMyOrdersAdapter. Missing coordinates are requested through
 * loadCoordinatesListener during binding. Taps on a card go to clickListener with its
 * MyOrderBunch.
 */
package com.dalsadex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsadex.displayAddressMap
import com.dalsadex.data.domain.MyOrderBunch
import com.dalsadex.service.CountryConfigService
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.MyOrderItemBinding

class SelectMyOrdersAdapter(
	context: Context,
	countryConfigService: CountryConfigService,
	private val clickListener: (MyOrderBunch) -> Unit,
	private val loadCoordinatesListener: (MyOrderBunch) -> Unit
): BaseMyOrdersAdapter<SelectMyOrdersAdapter.OrderViewHolder>(context, countryConfigService) {

	/**
	 * Holds the nested products adapter, which is created once per holder in onCreateViewHolder
	 * and given a new orderItem on each bind.
	 */
	inner class OrderViewHolder(
		val binding: MyOrderItemBinding,
		val adapter: MyOrderProductsAdapter
	) : RecyclerView.ViewHolder(binding.root)

	override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
		val orderItem = getItem(position)
		val myOrder = orderItem.productInfo
		/**
		 * Address editing is always hidden in this list.
		 */
		holder.binding.myOrderItemEditAddress.isVisible = false
		val orderStatus = getOrderStatus(myOrder.order.status)
		holder.binding.myOrderItemStatus.text = orderStatus.title
		holder.binding.myOrderItemStatusCard.setCardBackgroundColor(orderStatus.color)
		val orderNumber =
			context.getString(R.string.my_orders_number, myOrder.order.orderNumber.toString())
		holder.binding.myOrderItemOrderNumber.text = orderNumber
		holder.binding.myOrderItemOrderNumber.setTextIsSelectable(false)
		holder.binding.myOrderItemOrderDate.text = getShippingDate(myOrder.order.creationDate)
		holder.binding.myOrderItemAddress.myOrdersItemAddressRecipient.text =
			getUserName(myOrder.order.userInfo)
		holder.binding.myOrderItemAddress.myOrdersItemAddressStreet.text =
			myOrder.order.shippingAddress.street
		holder.binding.myOrderItemAddress.myOrdersItemAddressLine.text =
			getShippingAddressLine(myOrder.order.shippingAddress)

		val coordinates = orderItem.position
		/**
		 * Without coordinates, the map image is cleared so a recycled holder shows no stale map,
		 * and the load listener is called; it fires again on every rebind until the item has a
		 * position.
		 */
		if (coordinates != null) {
			holder.binding.myOrderItemAddress.myOrdersItemAddressLocation.displayAddressMap(
				coordinates.lat.toString(),
				coordinates.lng.toString()
			)
		} else {
			holder.binding.myOrderItemAddress.myOrdersItemAddressLocation.setImageDrawable(null)
			loadCoordinatesListener.invoke(orderItem)
		}

		/**
		 * Exactly one of the products list and the reorder-availability view is visible, depending
		 * on whether the order has products.
		 */
		holder.binding.myOrderProductsContent.isVisible = myOrder.products.isNotEmpty()
		holder.binding.myOrderProductsReorderAvailability.isVisible = myOrder.products.isEmpty()
		holder.adapter.orderItem = orderItem
		holder.binding.myOrderItemContentLayout.setOnClickListener { clickListener.invoke(orderItem) }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val bindingItem = MyOrderItemBinding.inflate(layoutInflater, parent, false)
		val adapter = MyOrderProductsAdapter()
		bindingItem.myOrderItemProducts.adapter = adapter
		return OrderViewHolder(bindingItem, adapter)
	}
}
