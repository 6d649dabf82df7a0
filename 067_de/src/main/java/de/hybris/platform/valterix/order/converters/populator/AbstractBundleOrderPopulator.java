/*
 * Orders the order entry data of bundle populators for display. Entries in a bundle come first,
 * ascending by bundle number, and unbundled entries come last. Within one bundle, an entry's
 * position comes from its component's template, looked up by id and version through the injected
 * template service. Subclasses call the sort method on the entry list they build; the template
 * service must be set before that call.
 */
package de.hybris.platform.valterix.order.converters.populator;

import de.hybris.platform.commercefacades.order.data.AbstractOrderData;
import de.hybris.platform.commercefacades.order.data.OrderEntryData;
import de.hybris.platform.configurablebundleservices.bundle.BundleTemplateService;
import de.hybris.platform.configurablebundleservices.model.BundleTemplateModel;
import de.hybris.platform.core.model.order.AbstractOrderModel;
import de.hybris.platform.subscriptionfacades.order.converters.populator.AbstractSubscriptionOrderPopulator;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;

/**
 * It is an abstract base class for all the bundle populators.
 */
public abstract class AbstractBundleOrderPopulator<SOURCE extends AbstractOrderModel, TARGET extends AbstractOrderData>
		extends AbstractSubscriptionOrderPopulator<SOURCE, TARGET>
{
	/**
	 * The comparator uses this service on each comparison of two entries in the same bundle, so it
	 * must be injected before any sort.
	 */
	private BundleTemplateService bundleTemplateService;

	/**
	 * Inner class, so it reaches the enclosing populator's template service.
	 */
	class OrderComparator implements Comparator<OrderEntryData>
	{
		@Override
		public int compare(final OrderEntryData e1, final OrderEntryData e2)
		{
			// entries without a bundle (bundle number 0) are sorted last
			if (e1.getBundleNo() == 0 && e2.getBundleNo() == 0)
			{
				return 0;
			}
			if (e1.getBundleNo() == 0)
			{
				return 1;
			}
			if (e2.getBundleNo() == 0)
			{
				return -1;
			}

			// Example: entries with bundle numbers 2, 0, 1 end up ordered 1, 2, 0.
			final int compare = Integer.valueOf(e1.getBundleNo()).compareTo(Integer.valueOf(e2.getBundleNo()));
			if (compare != 0)
			{
				return compare;
			}

			// Entries without a component sort after those with one in the same bundle. Collections.sort is
			// stable, so such entries keep their incoming order.
			Integer i1 = null;
			Integer i2 = null;
			if (e1.getComponent() != null)
			{
				// The template is resolved again on every comparison, so sorting a long list of
				// same-bundle entries calls the service many times.
				final BundleTemplateModel comp1 = getBundleTemplateService()
						.getBundleTemplateForCode(e1.getComponent().getId(), e1.getComponent().getVersion());
				i1 = getBundleTemplateService().getPositionInParent(comp1);
			}
			if (e2.getComponent() != null)
			{
				final BundleTemplateModel comp2 = getBundleTemplateService()
						.getBundleTemplateForCode(e2.getComponent().getId(), e2.getComponent().getVersion());
				i2 = getBundleTemplateService().getPositionInParent(comp2);
			}

			// When both entries have a component, the lower position in the parent template comes
			// first.
			if (i1 != null && i2 != null)
			{
				return i1.compareTo(i2);
			}
			if (i1 != null)
			{
				return -1;
			}
			if (i2 != null)
			{
				return 1;
			}
			return 0;
		}
	}

	/**
	 * Sorts the given list in place and returns that same list, so the caller's list is reordered.
	 * The list must be modifiable.
	 */
	protected List<OrderEntryData> getSortedEntryListBasedOnBundleAndComponent(final List<OrderEntryData> orderEntries)
	{
		Collections.sort(orderEntries, new OrderComparator());
		return orderEntries;
	}

	protected BundleTemplateService getBundleTemplateService()
	{
		return bundleTemplateService;
	}

	@Required
	public void setBundleTemplateService(final BundleTemplateService bundleTemplateService)
	{
		this.bundleTemplateService = bundleTemplateService;
	}
}
