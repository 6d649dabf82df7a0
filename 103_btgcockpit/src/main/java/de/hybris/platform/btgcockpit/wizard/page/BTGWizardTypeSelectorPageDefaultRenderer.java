/*
 * Turns each list element into one row made of a single cell. The cell holds a Div containing an
 * Hbox, with an icon first and then a Vbox of title and description. Subclasses supply a type's
 * description, id, name and icon through the four abstract getters. render casts the model data to
 * TYPE and passes it through the protected create methods, which subclasses can override; the
 * popup renderer, for example, replaces the title and description part. The icon comes from the
 * image configured for the data object in the contentElements map if there is one, then from the
 * type's own icon, then from a fixed default path.
 */
package de.hybris.platform.btgcockpit.wizard.page;

import de.hybris.platform.cmscockpit.services.config.ContentElementConfiguration;
import de.hybris.platform.cockpit.model.meta.ObjectType;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.zkoss.zul.Div;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Image;
import org.zkoss.zul.Label;
import org.zkoss.zul.Listcell;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.Vbox;

public abstract class BTGWizardTypeSelectorPageDefaultRenderer<TYPE> implements ListitemRenderer
{
	protected static final String SCLASS_ELEMENT_BOX = "contentElementBox";
	protected static final String SCLASS_ELEMENT_IMAGE = "contentElementImage";
	protected static final String SCLASS_ELEMENT_NAME = "contentElementName";
	protected static final String SCLASS_ELEMENT_DESC = "contentElementDescription";
	protected static final String TYPE_SELECTOR_CMSWIZARD_ROW_SCLASS = "typSelectorRow";

	private final Map<ObjectType, ContentElementConfiguration> contentElements;

	public BTGWizardTypeSelectorPageDefaultRenderer(final Map<ObjectType, ContentElementConfiguration> contentElements)
	{
		this.contentElements = contentElements;
	}

	/**
	 * The default of null means no row is preselected unless a subclass overrides this method.
	 */
	protected TYPE getChoosenType()
	{
		return null;
	}

	protected abstract String getTypeDescription(TYPE typeObject);

	protected abstract String getTypeId(TYPE typeObject);

	protected abstract String getTypeName(TYPE typeObject);

	protected abstract String getTypeIconImage(TYPE typeObject);

	@Override
	public void render(final Listitem item, final Object data) throws Exception
	{

		// The preselection check runs before the cell is built. data must not be null, because
		// equals is called on it.
		if (data.equals(getChoosenType()))
		{
			item.setSelected(true);
		}
		// This cast to a type variable is unchecked, so data of the wrong class fails later,
		// inside the subclass getters.
		final TYPE processedObject = (TYPE) data;
		// Storing the object as the item's value lets a selection listener read it back with
		// getValue.
		item.setValue(processedObject);
		final Listcell singleCellOnAPage = createCell(item);
		final Div divForIconTitleAndDescription = createDiv(singleCellOnAPage);
		createContainerForIconTitleAndDescription(item, divForIconTitleAndDescription, data, processedObject);
	}

	/**
	 * The list item is passed so that overrides, such as the popup renderer, can attach listeners
	 * to the row.
	 */
	protected Vbox createTitleAndDescriptionComponent(final Listitem item, final TYPE processedObject)
	{
		final Vbox titleAndDescriptionContainer = new Vbox();
		final String title = createTitle(processedObject);
		final Label templateTitleLabel = new Label(title);
		final Div templateTitleDiv = new Div();
		templateTitleDiv.setSclass(SCLASS_ELEMENT_NAME);
		templateTitleDiv.appendChild(templateTitleLabel);
		titleAndDescriptionContainer.appendChild(templateTitleDiv);
		final Label templateDescriptionLabel = new Label(getTypeDescription(processedObject));
		templateDescriptionLabel.setSclass(SCLASS_ELEMENT_DESC);
		titleAndDescriptionContainer.appendChild(templateDescriptionLabel);
		return titleAndDescriptionContainer;
	}

	/**
	 * Falls back to the id when the name is null, empty or only whitespace. For example, a name of
	 * "  " with the id "myRule" gives "myRule".
	 */
	protected String createTitle(final TYPE processedObject)
	{
		if (StringUtils.isBlank(getTypeName(processedObject)))
		{
			return getTypeId(processedObject);
		}
		else
		{
			return getTypeName(processedObject);
		}
	}

	protected Image createIcon(final Object data, final TYPE processedObject)
	{
		final Image img = new Image();
		img.setSclass(SCLASS_ELEMENT_IMAGE);
		img.setSrc(getIconSource(data, processedObject));
		return img;
	}

	/**
	 * A configured image is found only when data equals one of the map's ObjectType keys.
	 * Otherwise the lookup order is the subclass icon, then the default gif.
	 */
	private String getIconSource(final Object data, final TYPE processedObject)
	{
		final ContentElementConfiguration contentElementConf = contentElements.get(data);

		if (contentElementConf != null && contentElementConf.getImage() != null)
		{
			return contentElementConf.getImage();
		}
		else
		{
			if (getTypeIconImage(processedObject) == null)
			{
				return "/cmscockpit/images/ContentElementOther.gif";
			}
			else
			{
				return getTypeIconImage(processedObject);
			}
		}
	}

	protected Hbox createContainerForIconTitleAndDescription(final Listitem item, final Div itemDiv, final Object data,
			final TYPE processedObject)
	{
		final Hbox hbox = new Hbox();
		hbox.setParent(itemDiv);
		hbox.setWidth("100%");
		// The first column is fixed at 20px for the icon, and the second column's width is left
		// open for the text.
		hbox.setWidths("20px,");
		hbox.setSclass(SCLASS_ELEMENT_BOX);
		final Image img = createIcon(data, processedObject);
		hbox.appendChild(img);
		final Vbox textVbox = createTitleAndDescriptionComponent(item, processedObject);
		hbox.appendChild(textVbox);
		return hbox;
	}

	private Div createDiv(final Listcell parent)
	{
		final Div itemDiv = new Div();
		itemDiv.setParent(parent);
		itemDiv.setHeight("100%");
		itemDiv.setWidth("100%");
		return itemDiv;
	}

	private Listcell createCell(final Listitem parent)
	{
		final Listcell cell = new Listcell();
		cell.setSclass(TYPE_SELECTOR_CMSWIZARD_ROW_SCLASS);
		cell.setParent(parent);
		return cell;
	}
}
