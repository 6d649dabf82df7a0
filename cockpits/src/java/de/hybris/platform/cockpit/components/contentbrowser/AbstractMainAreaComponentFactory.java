package de.hybris.platform.cockpit.components.contentbrowser;

import org.zkoss.util.resource.Labels;


/**
 * The base of a view mode of the cockpit: it names the mode and its button (label and tooltip from the labels
 * {@code browserarea.<name>.button.label}/{@code .tooltip}, images {@code /cockpit/images/button_view_<image>_available_a.png}
 * and {@code _i.png}); a subclass makes the main area.
 */
public abstract class AbstractMainAreaComponentFactory implements MainAreaComponentFactory
{
	private final String viewModeID;
	private final String labelKey;
	private final String imagePrefix;

	/**
	 * @param viewModeID
	 *           the id of the view mode
	 * @param labelName
	 *           the name of the mode in its button's label keys ("listview" for browserarea.listview.button.label)
	 * @param imageName
	 *           the name of the mode in its button's images ("list" for button_view_list_available_a.png)
	 */
	protected AbstractMainAreaComponentFactory(final String viewModeID, final String labelName, final String imageName)
	{
		this.viewModeID = viewModeID;
		this.labelKey = "browserarea." + labelName + ".button.";
		this.imagePrefix = "/cockpit/images/button_view_" + imageName + "_available_";
	}

	@Override
	public String getViewModeID()
	{
		return viewModeID;
	}

	@Override
	public String getButtonLabel()
	{
		return Labels.getLabel(labelKey + "label");
	}

	@Override
	public String getButtonTooltip()
	{
		return Labels.getLabel(labelKey + "tooltip");
	}

	@Override
	public String getActiveButtonImage()
	{
		return imagePrefix + "a.png";
	}

	@Override
	public String getInactiveButtonImage()
	{
		return imagePrefix + "i.png";
	}
}
