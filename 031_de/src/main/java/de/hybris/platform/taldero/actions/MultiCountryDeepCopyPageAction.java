/*
 * Provides a cockpit list-view action that opens the deep-copy page wizard and passes exactly one
 * page through the wizard context's "item" attribute. For a single row, getEventListener captures
 * the row item and opens the wizard on click. getImageURI shows the enabled icon whenever that
 * item is non-null. In multi-select mode, both the enabled icon and a listener are given only when
 * exactly one entry is selected. No popups are offered, and doCreateContext adds nothing.
 */
package de.hybris.platform.taldero.actions;

import de.hybris.platform.cockpit.components.listview.AbstractListViewAction;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.wizards.Wizard;
import de.hybris.platform.cockpit.wizards.impl.DefaultWizardContext;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Menupopup;

/**
 * List-view action that opens the deep-copy page wizard. The single-item listener hands over the
 * clicked item, and the multi-select listener hands over the selected item.
 */
public class MultiCountryDeepCopyPageAction extends AbstractListViewAction
{
	private static final String DEEP_COPY_PAGE_WIZARD = "deepCopyPageWizard";
	private static final String BUTTON_ICON = "/cmscockpit/images/icon_cmspage_copy_ok.png" ;
	private static final String BUTTON_ICON_DISABLED = "/cmscockpit/images/icon_cmspage_copy_off.png";

	@Override
	protected void doCreateContext(Context context)
	{
	}

	@Override
	public Menupopup getContextPopup(Context context)
	{
		return null;
	}

	@Override
	public Menupopup getPopup(Context context)
	{
		return null;
	}

	@Override
	public EventListener getEventListener(Context context)
	{
		// The item is read when the listener is built, not when it fires, so a click acts on the
		// row the listener was created for.
		final TypedObject item = context.getItem();
		return new EventListener()	{
			@Override
			public void onEvent(Event event) throws Exception
			{
				// The wizard reads the page from the "item" attribute, so the clicked item is passed
				// to it.
				final DefaultWizardContext ctx = new DefaultWizardContext();
				ctx.setAttribute("item", item);
				Wizard.show(DEEP_COPY_PAGE_WIZARD, ctx);
			}
		};
	}

	@Override
	public String getImageURI(Context context)
	{
		final TypedObject item = context.getItem();
		// A context without a bound row item gets the disabled icon.
		if (item != null)
		{
			return BUTTON_ICON;
		}

		return BUTTON_ICON_DISABLED;
	}

	@Override
	public String getTooltip(Context context)
	{
		return Labels.getLabel("cmscockpit.cmspage.deep.copy.tooltip");
	}
	
	
	@Override
	public String getMultiSelectImageURI(Context context){
		// Only a selection of exactly one index enables the icon; an empty selection or, e.g., two
		// selected rows show the disabled icon.
		if (CollectionUtils.isNotEmpty(context.getBrowserModel().getSelectedIndexes()) && context.getBrowserModel().getSelectedIndexes().size() == 1)
			return BUTTON_ICON;
		return BUTTON_ICON_DISABLED;
	}
	
	@Override
	public EventListener getMultiSelectEventListener(final Context context){
		// The selection is captured now, so later selection changes do not reach an already
		// returned listener.
		final List<TypedObject> selectedItems= context.getBrowserModel().getSelectedItems();
		// Non-empty and at most one means exactly one item, so get(0) below always finds an
		// element; any other selection yields no listener.
		if (!CollectionUtils.isEmpty(selectedItems) && selectedItems.size()<=1) {
			return new EventListener()
			{
				@Override
				public void onEvent(Event event) throws Exception
				{
					final DefaultWizardContext ctx = new DefaultWizardContext();
					// The same "item" attribute is used as in the single-row listener, so the
					// wizard receives one page either way.
					ctx.setAttribute("item", selectedItems.get(0));					
					Wizard.show(DEEP_COPY_PAGE_WIZARD,ctx);
				}
			};
		}
		return null;
	}

	@Override
	public Menupopup getMultiSelectPopup(Context context) {
		return null;
	}

}
