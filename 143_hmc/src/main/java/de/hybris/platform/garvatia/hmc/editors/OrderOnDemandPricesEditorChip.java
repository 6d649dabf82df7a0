/*
 * Computes price figures for a whole order when the chip is created. Total tax comes directly from
 * the tax service. The proportional discount list yields one OrderEntryInfo row per entry, in list
 * order. The total price is the shipping cost plus every discounted line price, and the total with
 * tax adds the total tax to it. All values are stored as strings for the editor to read.
 */
package de.hybris.platform.garvatia.hmc.editors;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.integration.commons.OndemandDiscountedOrderEntry;
import de.hybris.platform.jalo.order.AbstractOrder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class OrderOnDemandPricesEditorChip extends AbstractOnDemandPricesEditorChip {
	
	private static final String JSP_URI = "/ext/garvatia/OrderOnDemandPricesEditorChip.jsp";

	/**
	 * Rows are appended by init in the order of the promotion service's list; it stays empty when
	 * the chip is inactive.
	 */
	private List<OrderEntryInfo> orderEntryList = new ArrayList<OrderEntryInfo>();
	
	private String totalTax;

	private String totalPrice;
	
	private String totalWithTax;
	
	public OrderOnDemandPricesEditorChip(final DisplayState displayState, final Chip parent, final Map attributes, final String jspURI) {
		super( displayState, parent, attributes, jspURI );
		if ( isActive() ) {
			init();
		}
	}

	private void init() {
		final AbstractOrderModel order = getModelService().get(getAbstractOrder());
		// init total tax value
		final BigDecimal taxValue = getOndemandTaxCalculationService().calculateTotalTax(order);
		setTotalTax(taxValue.toString());
			
		final List<OndemandDiscountedOrderEntry> entryList = getOndemandPromotionService().calculateProportionalDiscountForEntries(order);
		// Shipping cost passes through a double, so 5 becomes 5.0. Lines of 10.00 and 4.50 then
		// give a total of 19.50, and a tax of 4.79 makes the total with tax 24.29.
		BigDecimal total = BigDecimal.valueOf(getOndemandTaxCalculationService().calculateShippingCost(order).doubleValue());
		for ( final OndemandDiscountedOrderEntry entry : entryList ) {
			orderEntryList.add( createEntryInfo(entry) );
			total = total.add( entry.getDiscountedLinePrice() );
		}
		setTotalPrice( total.toString() );
		setTotalWithTax( taxValue.add(total).toString() );
	}

	private OrderEntryInfo createEntryInfo(final OndemandDiscountedOrderEntry entry) {
		final OrderEntryInfo orderEntryInfo = new OrderEntryInfo();
		// The description is the product name of the underlying order entry.
		orderEntryInfo.setEntryDesc(entry.getOrderEntry().getProduct().getName());
		orderEntryInfo.setUnitPrice( entry.getDiscountedUnitPrice().toString() );
		orderEntryInfo.setEntryPrice( entry.getDiscountedLinePrice().toString() );
		final AbstractOrderEntryModel orderEntry = entry.getOrderEntry();
		
		// init unit tax
		final BigDecimal unitTaxValue = getOndemandTaxCalculationService().calculatePreciseUnitTax(orderEntry.getTaxValues(),
				orderEntry.getQuantity().doubleValue(), orderEntry.getOrder().getNet());
		orderEntryInfo.setUnitTax(unitTaxValue.toString());

		// The product is rounded to the cent: 1.5966666667 times 3 gives 4.7900000001, which becomes 4.79.
		final BigDecimal taxValue = unitTaxValue.multiply(BigDecimal.valueOf(orderEntry.getQuantity().doubleValue())).setScale(2,
				RoundingMode.HALF_UP);
		orderEntryInfo.setEntryTax(taxValue.toString());
		// Unlike the single-entry chip, this sum is not rescaled, so its scale is the larger of
		// the line price's scale and 2.
		orderEntryInfo.setEntryTotal( entry.getDiscountedLinePrice().add(taxValue).toString() );
		return orderEntryInfo;
	}

	@Override
	public String getJSPURI() {
		return JSP_URI;
	}

	private AbstractOrder getAbstractOrder() {
		return (AbstractOrder) getItemChip().getItem();
	}

	public String getTotalTax() {
		return totalTax;
	}

	public void setTotalTax(final String totalTax) {
		this.totalTax = totalTax;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(final String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public List<OrderEntryInfo> getOrderEntryList() {
		return orderEntryList;
	}

	public void setOrderEntryList(final List<OrderEntryInfo> orderEntryList) {
		this.orderEntryList = orderEntryList;
	}

	/**
	 * Hides the inherited static method with the same behaviour.
	 */
	public static void bindLocalizingMap(final HttpServletRequest request, final DisplayState displayState, final String beanName) {
		request.setAttribute( beanName, new AbstractOnDemandPricesEditorChip.LocalizingMap( displayState ) );
	}

	public String getTotalWithTax() {
		return totalWithTax;
	}

	public void setTotalWithTax(final String totalWithTaxes) {
		this.totalWithTax = totalWithTaxes;
	}
	
}
