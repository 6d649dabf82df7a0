/*
 * Maps key codes to actions in the browser area of the current perspective through three maps,
 * checked in a fixed order. The first maps a key to a browser code and shows that browser. The
 * second maps a key to a widget code and focuses that widget in the focused browser. The third
 * maps a key to a method name, which is run by reflection on this object, so subclasses add
 * actions as public methods taking the key code String. Rotation and position focus sort the
 * area's browsers with CsWidgetBrowserModelSortOrderComparator and change focus through the
 * injected WidgetHelper.
 */
package de.hybris.platform.cscockpit.widgets.hotkeys.impl;

import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.ConfigurableBrowserArea;
import de.hybris.platform.cockpit.session.ConfigurableBrowserModel;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.widgets.browsers.WidgetBrowserModel;
import de.hybris.platform.norbera.utils.WidgetHelper;
import de.hybris.platform.cscockpit.utils.comparators.CsWidgetBrowserModelSortOrderComparator;
import de.hybris.platform.cscockpit.widgets.hotkeys.HotKeyCommand;
import de.hybris.platform.cscockpit.widgets.models.impl.CsWidgetBrowserModel;
import de.hybris.platform.cscockpit.widgets.popup.GlobalPopupWidgetManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class BrowserHotKeyCommand implements HotKeyCommand
{
	private static final Logger LOG = Logger.getLogger(BrowserHotKeyCommand.class);

	/**
	 * Key code to browser code. A key present here with a blank value still counts as handled but
	 * only logs a warning.
	 */
	private final Map<String, String> keyBrowserMap;
	/**
	 * Key code to widget code, focused inside whichever browser currently has focus.
	 */
	private final Map<String, String> widgetFocusMap;
	/**
	 * Key code to the name of a public method of this class or a subclass that takes one String.
	 */
	private final Map<String, String> globalHotKeysMap;

	private GlobalPopupWidgetManager globalPopupWidgetManager;
	private WidgetHelper widgetHelper;


	public BrowserHotKeyCommand()
	{
		this.keyBrowserMap = new HashMap<String, String>();
		this.widgetFocusMap = new HashMap<String, String>();
		this.globalHotKeysMap = new HashMap<String, String>();

	}

	/**
	 * @return the widgetHelper
	 */
	protected WidgetHelper getWidgetHelper()
	{
		return widgetHelper;
	}


	/**
	 * @param widgetHelper
	 *           the widgetHelper to set
	 */
	@Required
	public void setWidgetHelper(final WidgetHelper widgetHelper)
	{
		this.widgetHelper = widgetHelper;
	}

	/**
	 * @return the globalPopupWidgetManager
	 */
	protected GlobalPopupWidgetManager getGlobalPopupWidgetManager()
	{
		return globalPopupWidgetManager;
	}


	/**
	 * @param globalPopupWidgetManager
	 *           the globalPopupWidgetManager to set
	 */
	@Required
	public void setGlobalPopupWidgetManager(final GlobalPopupWidgetManager globalPopupWidgetManager)
	{
		this.globalPopupWidgetManager = globalPopupWidgetManager;
	}


	/**
	 * The maps are tried in order, so a key present in several maps triggers only the first match.
	 * For the global map, getMethod also finds inherited public methods, so the named method must
	 * be public and take exactly one String; it receives the key code.
	 */
	@Override
	public boolean handleHotKey(final String keyCode)
	{
		boolean handled = false;
		if (getKeyBrowserMap().containsKey(keyCode))
		{
			handled = true;

			final String browserCode = getKeyBrowserMap().get(keyCode);
			if (StringUtils.isBlank(browserCode))
			{
				LOG.warn(new StringBuilder().append("No valid browser mapped to key '").append(keyCode).append("'.").toString());
			}
			else
			{
				openBrowserModel(browserCode);
			}
		}
		else if (getWidgetFocusMap().containsKey(keyCode))
		{
			handled = focusWidget(getWidgetFocusMap().get(keyCode));
		}
		else if (getGlobalHotKeysMap().containsKey(keyCode))
		{
			final String method = getGlobalHotKeysMap().get(keyCode);
			try
			{
				final Method runMethod = getClass().getMethod(method, new Class[]
				{ String.class });
				runMethod.invoke(this, new Object[]
				{ keyCode });
			}
			catch (final NoSuchMethodException ex)
			{
				LOG.warn(new StringBuilder().append("cannot find method [").append(method).append("] to run for hot key: ")
						.append(keyCode).toString(), ex);
			}
			catch (final Exception ex)
			{
				// Covers failures from invoke, including an exception thrown by the target method
				// itself, which arrives wrapped in InvocationTargetException.
				LOG.error("cannot find method to run for hot key", ex);
			}
		}
		else if (LOG.isDebugEnabled())
		{
			LOG.debug(new StringBuilder().append("No entry found in key browser map for key '").append(keyCode).append("'.")
					.toString());
		}
		return handled;
	}

	public void searchCustomerPopup(final String keyCode)
	{
		getGlobalPopupWidgetManager().openSearchCustomerPopup();
	}

	public void newCustomerPopup(final String keyCode)
	{
		getGlobalPopupWidgetManager().openNewCustomerPopup();
	}

	public void newTicketPopup(final String keyCode)
	{
		getGlobalPopupWidgetManager().openNewTicketPopup();
	}

	public void searchTicketPopup(final String keyCode)
	{
		getGlobalPopupWidgetManager().openSearchTicketPopup();
	}

	public void searchOrderPopup(final String keyCode)
	{
		getGlobalPopupWidgetManager().openSearchOrderPopup();
	}

	public boolean rotateWidgetFocusForward(final String keyCode)
	{
		return rotateWidgetFocus(false);
	}

	public boolean rotateWidgetFocusReverse(final String keyCode)
	{
		return rotateWidgetFocus(true);
	}

	public boolean rotateBrowserFocusForward(final String keyCode)
	{
		return rotateBrowserFocus(false);
	}

	public boolean rotateBrowserFocusReverse(final String keyCode)
	{
		return rotateBrowserFocus(true);
	}

	/**
	 * Digit keys select a browser by its sorted position: key_1 to key_9 give positions 0 to 8 and
	 * key_0 gives 9. Any other code returns false.
	 */
	public boolean focusBrowserByPosition(final String keyCode)
	{

		if ("key_1".equals(keyCode))
		{
			return focusBrowserByPosition(0);
		}
		else if ("key_2".equals(keyCode))
		{
			return focusBrowserByPosition(1);
		}
		else if ("key_3".equals(keyCode))
		{
			return focusBrowserByPosition(2);
		}
		else if ("key_4".equals(keyCode))
		{
			return focusBrowserByPosition(3);
		}
		else if ("key_5".equals(keyCode))
		{
			return focusBrowserByPosition(4);
		}
		else if ("key_6".equals(keyCode))
		{
			return focusBrowserByPosition(5);
		}
		else if ("key_7".equals(keyCode))
		{
			return focusBrowserByPosition(6);
		}
		else if ("key_8".equals(keyCode))
		{
			return focusBrowserByPosition(7);
		}
		else if ("key_9".equals(keyCode))
		{
			return focusBrowserByPosition(8);
		}
		else if ("key_0".equals(keyCode))
		{
			return focusBrowserByPosition(9);
		}
		return false;
	}


	/**
	 * Returns false when pos is past the last browser, e.g. pos 3 with three browsers. Checking
	 * the size before sorting is valid because sorting keeps the count. The chosen browser must be
	 * a ConfigurableBrowserModel for the cast to succeed.
	 */
	protected boolean focusBrowserByPosition(final int pos)
	{
		if (pos < 0)
		{
			throw new IllegalArgumentException("pos must be positive");
		}

		final List<BrowserModel> browserModelList = new ArrayList<BrowserModel>(getBrowserArea().getBrowsers());

		if (pos >= browserModelList.size())
		{
			return false;
		}
		Collections.sort(browserModelList, CsWidgetBrowserModelSortOrderComparator.INSTANCE);

		final ConfigurableBrowserModel widgetBrowserModel = (ConfigurableBrowserModel) browserModelList.get(pos);
		getWidgetHelper().focusWidget(widgetBrowserModel.getBrowserCode(), null);

		return true;
	}

	/**
	 * Finds the focused browser in the sorted list by case-insensitive browser code and focuses
	 * the next one, wrapping to the first; reversing the list first turns "next" into "previous".
	 * Example with sorted A, B, C: focused C forward gives A; focused A reverse (list C, B, A)
	 * gives C. Returns false when the focused browser is not in the list.
	 */
	protected boolean rotateBrowserFocus(final boolean reverseOrder)
	{
		final List<BrowserModel> browserModelList = new ArrayList<BrowserModel>(getBrowserArea().getBrowsers());
		Collections.sort(browserModelList, CsWidgetBrowserModelSortOrderComparator.INSTANCE);


		if (reverseOrder)
		{
			Collections.reverse(browserModelList);
		}

		// Every browser is cast to CsWidgetBrowserModel, so the area must hold only that type.
		final CsWidgetBrowserModel currentBrowserModel = (CsWidgetBrowserModel) getCurrentBrowser();

		for (int i = 0; i < browserModelList.size(); i++)
		{
			final CsWidgetBrowserModel browser = (CsWidgetBrowserModel) browserModelList.get(i);

			if (currentBrowserModel.getBrowserCode().equalsIgnoreCase(browser.getBrowserCode()))
			{
				if (i + 1 < browserModelList.size())
				{
					getWidgetHelper().focusWidget(((CsWidgetBrowserModel) browserModelList.get(i + 1)).getBrowserCode(), null);
				}
				else
				{
					getWidgetHelper().focusWidget(((CsWidgetBrowserModel) browserModelList.get(0)).getBrowserCode(), null);
				}
				return true;
			}
		}
		return false;
	}


	/**
	 * Copies the focused browser's widget focus order and focuses the widget after the currently
	 * focused one, wrapping to the first. Example with order a, b, c: focused c forward gives a;
	 * focused b reverse (list c, b, a) gives a. When no widget matches the focused code, the first
	 * widget of the possibly reversed list gets focus.
	 */
	protected boolean rotateWidgetFocus(final boolean reverseOrder)
	{
		final CsWidgetBrowserModel browserModel = (CsWidgetBrowserModel) getCurrentBrowser();
		final List<String> widgetList = new ArrayList<String>(browserModel.getWidgetFocusOrder());
		if (reverseOrder)
		{
			Collections.reverse(widgetList);
		}

		for (int i = 0; i < widgetList.size(); i++)
		{
			final String widget = widgetList.get(i);
			if (widget.equalsIgnoreCase(browserModel.getFocusedWidgetCode()))
			{
				if (i + 1 < widgetList.size())
				{
					getWidgetHelper().focusWidget(browserModel.getBrowserCode(), widgetList.get(i + 1));
				}
				else
				{
					getWidgetHelper().focusWidget(browserModel.getBrowserCode(), widgetList.get(0));
				}
				return true;
			}
		}

		getWidgetHelper().focusWidget(browserModel.getBrowserCode(), widgetList.get(0));
		return true;
	}

	/**
	 * Focuses through the browser model itself rather than WidgetHelper. Returns false when the
	 * focused browser is not a WidgetBrowserModel.
	 */
	protected boolean focusWidget(final String widgetCode)
	{
		boolean success = false;
		final BrowserModel browser = getCurrentBrowser();
		if (browser instanceof WidgetBrowserModel)
		{
			((WidgetBrowserModel) browser).focusWidget(widgetCode);
			success = true;
		}
		return success;
	}

	/**
	 * Resolved anew from the current UI session on each call, so results follow perspective
	 * changes.
	 */
	protected UIBrowserArea getBrowserArea()
	{
		return UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea();
	}

	/**
	 * Null when the area is not a ConfigurableBrowserArea or has no browser with that code;
	 * openBrowserModel treats both cases as not found.
	 */
	protected BrowserModel getBrowserModel(final String code)
	{
		BrowserModel browserModel = null;
		if (getBrowserArea() instanceof ConfigurableBrowserArea)
		{
			browserModel = ((ConfigurableBrowserArea) getBrowserArea()).getBrowserModel(code);
		}
		return browserModel;
	}

	protected BrowserModel getCurrentBrowser()
	{
		return getBrowserArea().getFocusedBrowser();
	}

	/**
	 * Returns true only once the browser has been shown. Blank codes and unknown browsers are
	 * logged and return false.
	 */
	protected boolean openBrowserModel(final String code)
	{
		boolean success = false;
		if (StringUtils.isBlank(code))
		{
			LOG.warn("Browser code must be specified in order to open browser.");
		}
		else
		{
			final BrowserModel browserModel = getBrowserModel(code);
			if (browserModel == null)
			{
				LOG.warn(new StringBuilder().append("No browser found with browser code '").append(code).append("'.").toString());
			}
			else
			{
				getBrowserArea().show(browserModel);
				success = true;
			}
		}
		return success;
	}

	/**
	 * Clears the field map and refills it from the argument, so later changes to the caller's map
	 * have no effect, and null or empty leaves no browser keys.
	 */
	public void setKeyBrowserMap(final Map<String, String> keyBrowserMap)
	{
		this.keyBrowserMap.clear();
		if (keyBrowserMap != null && !keyBrowserMap.isEmpty())
		{
			this.keyBrowserMap.putAll(keyBrowserMap);
		}
	}

	/**
	 * A read-only view of the live field map: callers see later setter changes but cannot edit it.
	 */
	protected Map<String, String> getKeyBrowserMap()
	{
		return Collections.unmodifiableMap(this.keyBrowserMap);
	}

	public void setWidgetFocusMap(final Map<String, String> widgetFocusMap)
	{
		this.widgetFocusMap.clear();
		if (widgetFocusMap != null && !widgetFocusMap.isEmpty())
		{
			this.widgetFocusMap.putAll(widgetFocusMap);
		}
	}

	public Map<String, String> getGlobalHotKeysMap()
	{
		return Collections.unmodifiableMap(this.globalHotKeysMap);
	}

	public void setGlobalHotKeysMap(final Map<String, String> globalHotKeysMap)
	{
		this.globalHotKeysMap.clear();
		if (globalHotKeysMap != null && !globalHotKeysMap.isEmpty())
		{
			this.globalHotKeysMap.putAll(globalHotKeysMap);
		}
	}

	protected Map<String, String> getWidgetFocusMap()
	{
		return Collections.unmodifiableMap(this.widgetFocusMap);
	}
}
