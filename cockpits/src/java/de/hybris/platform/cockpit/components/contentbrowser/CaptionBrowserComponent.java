package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.util.UITools;

import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Caption;
import org.zkoss.zul.Groupbox;
import org.zkoss.zul.Label;


/**
 * The caption of a content browser: the label of its browser, or what a subclass shows there
 * ({@link #createCaptionLabelComponent()}).
 */
public class CaptionBrowserComponent extends AbstractBrowserComponent
{
	private HtmlBasedComponent labelComponent;

	public CaptionBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		setSclass("contentBrowserCaption");
	}

	/**
	 * @return a new component that shows the caption's text: a label of the browser's label here
	 */
	protected HtmlBasedComponent createCaptionLabelComponent()
	{
		return new Label(getModel() == null ? "" : getModel().getLabel());
	}

	/**
	 * @return a caption that heads a group box around the caption's text, or null (here) for the text alone
	 */
	protected Caption createCaption()
	{
		return null;
	}

	/**
	 * Draws the caption.
	 */
	@Override
	public boolean initialize()
	{
		UITools.detachChildren(this);
		final Caption caption = createCaption();
		HtmlBasedComponent parent = this;
		if (caption != null)
		{
			final Groupbox groupbox = new Groupbox();
			groupbox.appendChild(caption);
			appendChild(groupbox);
			parent = groupbox;
		}
		labelComponent = createCaptionLabelComponent();
		if (labelComponent != null)
		{
			parent.appendChild(labelComponent);
		}
		return true;
	}

	/**
	 * Shows the browser's label anew (in the label that {@link #createCaptionLabelComponent()} made here).
	 */
	@Override
	public boolean update()
	{
		if (labelComponent == null)
		{
			return initialize();
		}
		if (labelComponent instanceof Label && getModel() != null)
		{
			((Label) labelComponent).setValue(getModel().getLabel());
		}
		return true;
	}
}
