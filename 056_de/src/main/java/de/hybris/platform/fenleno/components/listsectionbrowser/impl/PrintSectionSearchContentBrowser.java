/*
 * Puts a bold, localized title and an optional icon at the left of the search toolbar, and hides
 * the standard caption and caption label. The toolbar subclass turns off the comment slot. It also
 * appends one extra item with a null value to the sort combobox, and selects that item when the
 * last query has no sort criteria or when its first criterion has a null key. Cleanup is skipped
 * when the browser belongs to another desktop.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.CaptionBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSearchContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.SearchToolbarBrowserComponent;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.util.UITools;

import java.util.Map;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Caption;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;

public class PrintSectionSearchContentBrowser
		extends DefaultSearchContentBrowser
{
	/**
	 * Used as a label key and resolved through Labels.getLabel; the raw string is not shown.
	 */
	private final String captionTitlePrefix;
	/**
	 * Image source placed before the title; null means no icon is added.
	 */
	private final String captionIcon;

	public PrintSectionSearchContentBrowser(final String captionTitlePrefix, final String captionIcon)
	{
		super();
		this.captionIcon = captionIcon;
		this.captionTitlePrefix = captionTitlePrefix;
	}

	public PrintSectionSearchContentBrowser(final String captionTitlePrefix)
	{
		// Passes a null icon, so the toolbar shows only the title.
		this(captionTitlePrefix, null);
	}

	@Override
	protected AbstractBrowserComponent createToolbarComponent()
	{
		return new SearchToolbarBrowserComponent(getModel(), this)
		{

			@Override
			protected HtmlBasedComponent createLeftToolbarContent()
			{

				// Keeps the parent's left content and appends after it in the Hbox, so the order
				// is parent content, optional icon, then title.
				final HtmlBasedComponent leftDiv = super.createLeftToolbarContent();
				final Hbox leftHbox = new Hbox();
				leftHbox.appendChild(leftDiv);
				leftHbox.setAlign("center");
				final Div captionLabelDiv = new Div();

				if (PrintSectionSearchContentBrowser.this.captionIcon != null)
				{
					final Image icon = new Image(PrintSectionSearchContentBrowser.this.captionIcon);
					leftHbox.appendChild(icon);

				}
				final Label caption = new Label(Labels.getLabel(PrintSectionSearchContentBrowser.this.captionTitlePrefix));
				caption.setStyle("font-weight: bold");
				captionLabelDiv.appendChild(caption);
				leftHbox.appendChild(captionLabelDiv);
				return leftHbox;
			}

			@Override
			protected void updateCommentToolbarSlot()
			{
				// deactivate comment slot
			}

			@Override
			protected void updateSortFields()
			{
				super.updateSortFields();
				// The extra item is appended after super has filled the combobox, so it is always
				// the last item; the selection at getItemCount() - 1 relies on that.
				if (this.sortCombobox != null)
				{
					final Comboitem item = new Comboitem(Labels.getLabel("comboitem.label.regularsort"));
					item.setValue(null);
					sortCombobox.appendChild(item);

					final int index;
					try
					{
						// Example: sortable properties [name, code] sorted by code give index 1; a
						// sorted-by property not in the list gives -1, and the next step falls
						// back to 0.
						index = getModel().getAdvancedSearchModel().getSortableProperties()
								.indexOf(getModel().getAdvancedSearchModel().getSortedByProperty());

						final Map<PropertyDescriptor, Boolean> criteria = getModel().getLastQuery().getSortCriteria();

						this.sortCombobox.setSelectedIndex(index >= 0 ? index : 0);

						// This overrides the index chosen above: with no criteria, or with a null
						// first key, the appended null-valued item is selected.
						if (criteria.isEmpty() || (criteria.entrySet().iterator().next()).getKey() == null)
						{
							this.sortCombobox.setSelectedIndex(this.sortCombobox.getItemCount() - 1);
						}


					}
					catch (final Exception e)
					{
						// Any failure while reading the model or the query, for instance a null
						// last query, selects the first item if the combobox has any items.
						if (!sortCombobox.getChildren().isEmpty())
						{
							this.sortCombobox.setSelectedIndex(0);
						}
					}

				}

				// The combobox is hidden when the current view has its own model or when there are
				// no sortable properties.
				sortCombobox.setVisible(!currentViewHasOwnModel()
						&& !(getModel().getAdvancedSearchModel().getSortableProperties().isEmpty()));
			}

		};
	}

	@Override
	protected AbstractBrowserComponent createCaptionComponent()
	{
		return new CaptionBrowserComponent(getModel(), this)
		{
			@Override
			protected Caption createCaption()
			{
				// The caption is returned hidden, so the title appears only in the toolbar.
				final Caption caption = new Caption();
				caption.setVisible(false);
				return caption;
			}

			@Override
			protected HtmlBasedComponent createCaptionLabelComponent()
			{
				// The caption label is hidden as well; the toolbar carries the title instead.
				final Div captionLabelDiv = new Div();
				captionLabelDiv.setVisible(false);
				return captionLabelDiv;
			}
		};
	}

	@Override
	protected void cleanup()
	{
		// super.cleanup runs only when UITools reports that this browser is not from another
		// desktop.
		if (!UITools.isFromOtherDesktop(this))
		{
			super.cleanup();
		}
	}

}
