/*
 * Computes the price figures for a single order entry when the chip is created. First the unit tax
 * comes from the tax service. The entry tax is that unit tax times the quantity, rounded to the
 * cent. The discounted line and unit prices are taken from the order's proportional discount list
 * by matching the entry's PK. The total is the line price plus the entry tax. The results are
 * stored as strings in an OrderEntryInfo.
 */
package de.hybris.platform.garvatia.hmc.editors;

import de.hybris.platform.core.model.order.AbstractOrderEntryModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.integration.commons.OndemandDiscountedOrderEntry;
import de.hybris.platform.jalo.order.AbstractOrderEntry;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class OrderEntryOnDemandPricesEditorChip extends AbstractOnDemandPricesEditorChip {

	private static final String JSP_URI = "/ext/garvatia/OrderEntryOnDemandPricesEditorChip.jsp";

	/**
	 * Starts as an empty holder, so an inactive chip still returns an object, with all fields
	 * null.
	 */
	private OrderEntryInfo entryInfo = new OrderEntryInfo();

	public OrderEntryOnDemandPricesEditorChip(final DisplayState displayState, final Chip parent, @SuppressWarnings("rawtypes") final Map attributes, final String jspURI) {
		super( displayState, parent, attributes, jspURI );
		if ( isActive() ) {
			init();
		}
	}

	private void init() {
		// Converts the Jalo item held by the editor into its service-layer model.
		final AbstractOrderEntryModel orderEntry = getModelService().get(getAbstractOrderEntry());

		// init unit tax
		final BigDecimal unitTaxValue = getOndemandTaxCalculationService().calculatePreciseUnitTax(orderEntry.getTaxValues(),
				orderEntry.getQuantity().doubleValue(), orderEntry.getOrder().getNet());
		entryInfo.setUnitTax(unitTaxValue.toString());

		// init entry tax from unit tax and quantity, rounded to the cent
		final BigDecimal taxValue = unitTaxValue.multiply(BigDecimal.valueOf(orderEntry.getQuantity().doubleValue())).setScale(2,
				RoundingMode.HALF_UP);
		entryInfo.setEntryTax(taxValue.toString());

		final AbstractOrderModel order = orderEntry.getOrder();
		final List<OndemandDiscountedOrderEntry> entryList = getOndemandPromotionService().calculateProportionalDiscountForEntries(order);
		// If no discounted entry matches by PK, both prices stay zero and are shown as "0".
		BigDecimal linePrice = BigDecimal.ZERO;
		BigDecimal unitPrice = BigDecimal.ZERO;
		for ( final OndemandDiscountedOrderEntry entry : entryList ) {
			// Should several discounted entries share the PK, the last one wins.
			if ( orderEntry.getPk().equals( entry.getOrderEntry().getPk() ) ) {
				linePrice = entry.getDiscountedLinePrice();
				unitPrice = entry.getDiscountedUnitPrice();
			}
		}
		// The line price string keeps whatever scale the promotion service gave it; only the total
		// is rescaled.
		entryInfo.setEntryPrice(linePrice.toString());
		// entry total is line price plus tax, with two decimal places
		entryInfo.setEntryTotal( linePrice.add(taxValue).setScale(2, RoundingMode.HALF_UP).toString() );
		entryInfo.setUnitPrice(unitPrice.toString());
	}

	@Override
	public String getJSPURI() {
		return JSP_URI;
	}

	private AbstractOrderEntry getAbstractOrderEntry() {
		return (AbstractOrderEntry) getItemChip().getItem();
	}

	public OrderEntryInfo getEntryInfo() {
		return entryInfo;
	}

	public void setEntryInfo(final OrderEntryInfo entryInfo) {
		this.entryInfo = entryInfo;
	}

	/**
	 * Hides the inherited static method with the same behaviour, so calls through this class name
	 * bind the same map.
	 */
	public static void bindLocalizingMap(final HttpServletRequest request, final DisplayState displayState, final String beanName) {
		request.setAttribute( beanName, new AbstractOnDemandPricesEditorChip.LocalizingMap( displayState ) );
	}

}
