/*
 * Base for editor chips that show on-demand prices for the item being edited. At creation it
 * fetches the tax, promotion and model services from the Spring application context. It then walks
 * up the chip tree to the enclosing ItemChip and records whether that chip held an item.
 * Subclasses use isActive to decide whether to compute prices in their constructors. LocalizingMap
 * wraps the DisplayState's localization as a read-only map that can be bound as a request
 * attribute.
 */
package de.hybris.platform.garvatia.hmc.editors;

import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.CustomChip;
import de.hybris.platform.hmc.ItemChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.integration.commons.services.OndemandPromotionService;
import de.hybris.platform.integration.commons.services.OndemandTaxCalculationService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public  abstract class AbstractOnDemandPricesEditorChip extends CustomChip {
	
	/**
	 * Only get does real work. containsKey and containsValue answer true for anything, isEmpty
	 * answers false, remove and clear do nothing, and the other members throw.
	 */
	static class LocalizingMap implements Map<String, String> {

		private final DisplayState _displayState;

		LocalizingMap(final DisplayState displayState) {
			super();
			_displayState = displayState;
		}

		@Override
		public int size() {
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}

		@Override
		public boolean isEmpty() {
			return false;
		}

		@Override
		public boolean containsKey(final Object key) {
			return true;
		}

		@Override
		public boolean containsValue(final Object value) {
			return true;
		}

		@Override
		public String get(final Object key) {
			// Keys that are not strings give null instead of being passed on.
			if ( key instanceof String ) {
				return _displayState.getLocalizedString( (String) key );
			}
			return null;
		}

		@Override
		public String put(final String key, final String value) {
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}

		@Override
		public String remove(final Object key) {
			return null;
		}

		@Override
		public void putAll(final Map<? extends String, ? extends String> map) {
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}

		@Override
		public void clear() {
		}

		@Override
		public Set<String> keySet() {
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}

		@Override
		public Collection<String> values() {
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}

		@Override
		public Set<java.util.Map.Entry<String, String>> entrySet() {
			throw new UnsupportedOperationException("LocalizingMap Only supports get");
		}
		
	}
		
	/**
	 * Beans are looked up once per chip instance; if a bean name is not defined, Spring throws and
	 * the chip cannot be built.
	 */
	private final OndemandTaxCalculationService ondemandTaxCalculationService = (OndemandTaxCalculationService) Registry.getApplicationContext().getBean("ondemandTaxCalculationService"); 
	private final OndemandPromotionService ondemandPromotionService = (OndemandPromotionService) Registry.getApplicationContext().getBean("onDemandPromotionService");
	private final ModelService modelService = (ModelService) Registry.getApplicationContext().getBean( "modelService" );

	/**
	 * Whether the editor showed a stored item when the chip was created.
	 */
	private final boolean itemShown;
	
	@SuppressWarnings("rawtypes")
	public AbstractOnDemandPricesEditorChip(final DisplayState displayState, final Chip parent,
			final Map attributes, final String jspURI) {
		super(displayState, parent, attributes, jspURI);
		// getItemChip throws when no ItemChip ancestor exists, so this chip can only be built
		// inside an item editor.
		itemShown = getItemChip().getItem() != null;
	}

	/**
	 * The prices are computed when the chip is created, so the chip is shown only if the editor had an item then: the
	 * editor of an item being created shows no prices.
	 */
	@Override
	public boolean isActive() {
		return itemShown;
	}

	/**
	 * The search starts at the parent, so the chip itself is never returned even if it were an
	 * ItemChip.
	 */
	protected ItemChip getItemChip() {
		Chip c = getParent();
		while ( c != null ) {
			if ( c instanceof ItemChip ) {
				return (ItemChip) c;
			}
			c = c.getParent();
		}
		throw new RuntimeException( "no ItemChip found as parent of OrderEntryOndemandPricesEditorChip");
	}

	/**
	 * Stores the map under beanName, replacing any request attribute already bound to that name.
	 */
	public static void bindLocalizingMap(final HttpServletRequest request, final DisplayState displayState, final String beanName) {
		request.setAttribute( beanName, new LocalizingMap( displayState ) );
	}

	
	protected OndemandTaxCalculationService getOndemandTaxCalculationService() {
		return ondemandTaxCalculationService;
	}

	protected OndemandPromotionService getOndemandPromotionService() {
		return ondemandPromotionService;
	}

	protected ModelService getModelService() {
		return modelService;
	}

}
