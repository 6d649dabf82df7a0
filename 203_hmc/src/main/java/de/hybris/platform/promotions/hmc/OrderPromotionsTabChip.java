/*
 * Backs an order-editor tab that shows promotion results, rendered by the JSP named in getJSPURI.
 * The edited item is read as an AbstractOrder and its results are fetched from the
 * PromotionsManager singleton on every call, with nothing cached. processEvents, save and reload
 * only write debug logs. bindLocalizingMap puts a LocalizingMap into the request so the page can
 * look up localized strings by key through plain map access.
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
	 * Read-only adapter where get returns DisplayState.getLocalizedString for String keys and null
	 * for any other key. containsKey and containsValue report true for any argument and isEmpty
	 * reports false. size, put, putAll, keySet, values and entrySet throw
	 * UnsupportedOperationException, while remove returns null and clear does nothing.
	 */
	static class LocalizingMap implements Map<String, String>
	{

		private final DisplayState displayState;

		LocalizingMap(final DisplayState displayState)
		{
			this.displayState = displayState;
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
			return true;
		}

		@Override
		public boolean containsValue(final Object value)
		{
			return true;
		}

		@Override
		public String get(final Object key)
		{
			if (key instanceof String)
			{
				return this.displayState.getLocalizedString((String) key);
			}

			return null;
		}

		@Override
		public String put(final String s, final String s1)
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
			; // ignore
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

	private static final Logger LOGGER = Logger.getLogger(OrderPromotionsTabChip.class.getName());


	public OrderPromotionsTabChip(final DisplayState state, final Chip parent)
	{
		super(state, parent);
	}

	@Override
	public void processEvents(final Map events)
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("processEvents");
		}
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/promotions/OrderPromotionsTabChip.jsp";
	}

	/**
	 * The console's editor has no essentials section that a tab could hide.
	 */
	public boolean hideEssentials()
	{
		return true;
	}

	public void save()
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("save button");
		}
	}

	public void reload()
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("reload button");
		}
	}

	public AbstractOrder getAbstractOrder()
	{
		// Throws ClassCastException if the edited item is not an AbstractOrder.
		return (AbstractOrder) super.getItem();
	}

	public PromotionOrderResults getPromotionResults()
	{
		// Queries the manager again on each call.
		return PromotionsManager.getInstance().getPromotionResults(this.getAbstractOrder());
	}

	public List<PromotionResult> getFiredOrderPromotions()
	{
		// This getter and getPotentialOrderPromotions each call getPromotionResults, so using both
		// runs the query twice.
		return getPromotionResults().getFiredOrderPromotions();
	}

	public List<PromotionResult> getPotentialOrderPromotions()
	{
		return getPromotionResults().getPotentialOrderPromotions();
	}

	public static void bindLocalizingMap(final HttpServletRequest request, final DisplayState displayState, final String beanName)
	{
		// beanName is the request attribute key; an existing attribute with that name is replaced.
		request.setAttribute(beanName, new LocalizingMap(displayState));

	}

}
