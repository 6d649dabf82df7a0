package de.hybris.platform.cmscockpit.components.contentbrowser;

import de.hybris.platform.cmscockpit.services.config.ContentEditorConfiguration;
import de.hybris.platform.cmscockpit.session.impl.ContentEditorBrowserSectionModel;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractSectionComponent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.cockpit.util.UITools;

import java.util.Collections;

import org.apache.commons.lang.StringUtils;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Div;
import org.zkoss.zul.Label;


/**
 * Draws a content editor section: a box with the section's label and, below it, the content editor of the section's
 * root item (drawn by {@link #getEditorRenderer(ContentEditorConfiguration)} with the UI configuration of the item's
 * type).
 */
public class CMSContentEditorSectionComponent extends AbstractSectionComponent
{
	/** the box drawn last: the label first, then {@link #groupBoxContent} */
	protected Component sectionGroupBox;
	/** the content of the box drawn last: the editor of the root item */
	protected HtmlBasedComponent groupBoxContent;

	public CMSContentEditorSectionComponent(final ContentEditorBrowserSectionModel sectionModel)
	{
		super(sectionModel);
	}

	@Override
	public ContentEditorBrowserSectionModel getSectionModel()
	{
		return (ContentEditorBrowserSectionModel) super.getSectionModel();
	}

	@Override
	public boolean initialize()
	{
		UITools.detachChildren(this);
		if (getSectionModel() == null)
		{
			return false;
		}
		sectionGroupBox = createSectionView();
		appendChild(sectionGroupBox);
		return true;
	}

	@Override
	public boolean update()
	{
		return initialize();
	}

	/**
	 * @return a new box with the section's label (hidden while it is empty) and the editor of the section's root item
	 *         (none for a root item that is no item or whose item is gone)
	 */
	protected Component createSectionView()
	{
		final Div box = new Div();
		box.setSclass("contentEditorGroupBox");
		final Label label = new Label(getSectionModel().getLabel());
		label.setSclass("contentEditorLabel");
		label.setVisible(StringUtils.isNotEmpty(getSectionModel().getLabel()));
		box.appendChild(label);
		groupBoxContent = new Div();
		groupBoxContent.setSclass("contentEditorContent");
		box.appendChild(groupBoxContent);
		final Object rootItem = getSectionModel().getRootItem();
		if (rootItem instanceof TypedObject && ((TypedObject) rootItem).getObject() != null)
		{
			final TypedObject item = (TypedObject) rootItem;
			final ContentEditorConfiguration configuration = getContentEditorConfiguration(item);
			final UISession session = UISessionUtils.getCurrentSession();
			getEditorRenderer(configuration).renderContentEditor(item, configuration.getTemplate(),
					TypeTools.createValueContainer(item, item.getType().getPropertyDescriptors(),
							session.getSystemService().getAvailableLanguageIsos()), groupBoxContent,
					Collections.<String, Object> emptyMap(), false);
		}
		return box;
	}

	/**
	 * @return the content editor configuration of the item's type (bean <code>contentEditor.&lt;type&gt;</code>), an
	 *         empty one (no template) if it has none
	 */
	protected ContentEditorConfiguration getContentEditorConfiguration(final TypedObject item)
	{
		final UISession session = UISessionUtils.getCurrentSession();
		final ContentEditorConfiguration configuration = session.getUiConfigurationService().getComponentConfiguration(
				session.getTypeService().getObjectTemplate(item.getType().getCode()), ContentEditorConfiguration.CODE,
				ContentEditorConfiguration.class);
		return configuration == null ? new ContentEditorConfiguration() : configuration;
	}

	/**
	 * @return the renderer that draws the editor of the root item with the configuration
	 */
	public DefaultContentEditorRenderer getEditorRenderer(final ContentEditorConfiguration configuration)
	{
		return new DefaultContentEditorRenderer(configuration);
	}
}
