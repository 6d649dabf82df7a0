/*
 * Backs an hmc editor tab that shows an order's promotion results through a JSP page, with the
 * save and reload buttons hidden. The getters read the tab's item as an AbstractOrder and ask
 * PromotionsManager for fresh results on each call. LocalizingMap lets page code look up localized
 * texts with ordinary map lookups, which JSP expression language performs through get.
 * bindLocalizingMap stores one such map as a request attribute under the given name.
 */
package de.hybris.platform.promotions.hmc;

import de.hybris.platform.hmc.generic.AbstractTabChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.order.AbstractOrder;
import de.hybris.platform.promotions.jalo.PromotionResult;
import de.hybris.platform.promotions.jalo.PromotionsManager;
import de.hybris.platform.promotions.result.PromotionOrderResults;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class OrderPromotionsTabChip extends AbstractTabChip
{

	/**
	 * Only get does real work. size, put, putAll, keySet, values and entrySet throw; isEmpty is
	 * false; both contains checks answer true for any argument; remove returns null; clear does
	 * nothing.
	 */
	static class LocalizingMap implements Map<String, String>
	{

		private final DisplayState _displayState;

		LocalizingMap(final DisplayState displayState)
		{
			_displayState = displayState;
		}

		@Override
		public int size()
		{
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}

		@Override
		public boolean isEmpty()
		{
			return false;
		}

		@Override
		public boolean containsKey(final Object key)
		{
			// Reporting every key as present means a caller that checks containsKey before get
			// always goes on to get.
			return true;
		}

		@Override
		public boolean containsValue(final Object value)
		{
			return true;
		}

		@Override
		public String get(final Object param)
		{
			// A non-String key yields null without consulting the display state.
			if (param instanceof String)
			{
				return _displayState.getLocalizedString((String) param);
			}
			else
			{
				return null;
			}

		}

		@Override
		public String put(final String key, final String value)
		{
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}

		@Override
		public String remove(final Object key)
		{
			return null;
		}

		@Override
		public void putAll(final Map<? extends String, ? extends String> map)
		{
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}

		@Override
		public void clear()
		{
			//do nothing
		}

		@Override
		public Set<String> keySet()
		{
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}

		@Override
		public Collection<String> values()
		{
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}

		@Override
		public Set<Entry<String, String>> entrySet()
		{
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}

	}

	private static final Logger log = Logger.getLogger(OrderPromotionsTabChip.class.getName());

	public OrderPromotionsTabChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	@Override
	public void processEvents(final Map events)
	{
		// No events are handled; the method only writes a debug line.
		if (log.isDebugEnabled())
		{
			log.debug("processEvents");
		}

	}

	/*
	 * @see de.hybris.platform.hmc.generic.AbstractTabChip#getJSPURI()
	 */
	@Override
	public String getJSPURI()
	{
		return "/ext/promotions/OrderPromotionsTabChip.jsp";
	}

	/*
	 * @see de.hybris.platform.hmc.generic.AbstractTabChip#hideEssentials()
	 */
	@Override
	public boolean hideEssentials()
	{
		// to hide the save- and reload-button
		return true;
	}

	/*
	 * @see de.hybris.platform.hmc.generic.AbstractTabChip#save()
	 */
	@Override
	public void save()
	{
		if (log.isDebugEnabled())
		{
			log.debug("save button");
		}
	}

	/*
	 * @see de.hybris.platform.hmc.generic.AbstractTabChip#reload()
	 */
	@Override
	public void reload()
	{
		if (log.isDebugEnabled())
		{
			log.debug("reload button");
		}
	}

	public AbstractOrder getAbstractOrder()
	{
		// A ClassCastException follows if the tab is bound to an item that is not an
		// AbstractOrder.
		return (AbstractOrder) super.getItem();

	}

	public PromotionOrderResults getPromotionResults()
	{
		// Nothing is cached, so getFiredOrderPromotions and getPotentialOrderPromotions each start
		// a separate lookup.
		final PromotionOrderResults _promotionOrderResults = PromotionsManager.getInstance().getPromotionResults(
				getAbstractOrder());
		return _promotionOrderResults;
	}

	public List<PromotionResult> getFiredOrderPromotions()
	{
		return getPromotionResults().getFiredOrderPromotions();
	}

	public List<PromotionResult> getPotentialOrderPromotions()
	{
		return getPromotionResults().getPotentialOrderPromotions();
	}

	public static void bindLocalizingMap(final HttpServletRequest request, final DisplayState displayState, final String beanName)
	{
		// A new map is created for each call and lives only as long as the request attribute.
		request.setAttribute(beanName, new LocalizingMap(displayState));
	}
}
