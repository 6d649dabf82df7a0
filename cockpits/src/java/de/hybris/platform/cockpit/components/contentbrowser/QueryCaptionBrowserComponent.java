package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.search.ExtendedSearchResult;
import de.hybris.platform.cockpit.session.AdvancedBrowserModel;
import de.hybris.platform.cockpit.session.impl.AbstractSearchBrowserModel;

import org.zkoss.zul.Label;


/**
 * The caption of a search browser's content browser: its label, then the text searched for and the number of items
 * found.
 */
public class QueryCaptionBrowserComponent extends CaptionBrowserComponent
{
	private Label queryLabel;

	public QueryCaptionBrowserComponent(final AdvancedBrowserModel model, final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
	}

	@Override
	public boolean initialize()
	{
		super.initialize();
		queryLabel = new Label(getQueryText());
		queryLabel.setSclass("queryCaptionResult");
		appendChild(queryLabel);
		return true;
	}

	@Override
	public boolean update()
	{
		super.update();
		if (queryLabel == null)
		{
			return initialize();
		}
		queryLabel.setValue(getQueryText());
		return true;
	}

	/**
	 * @return " "text" (n)": the text of the search (left out while it is empty or '*') and the number of items found;
	 *         empty for a browser that is no search browser or before its first search
	 */
	protected String getQueryText()
	{
		if (!(getModel() instanceof AbstractSearchBrowserModel))
		{
			return "";
		}
		final AbstractSearchBrowserModel search = (AbstractSearchBrowserModel) getModel();
		final ExtendedSearchResult result = search.getResult();
		if (result == null)
		{
			return "";
		}
		final String text = search.getSimpleQuery() == null ? "" : search.getSimpleQuery().trim();
		final StringBuilder caption = new StringBuilder(" ");
		if (!text.isEmpty() && !"*".equals(text))
		{
			caption.append('"').append(text).append("\" ");
		}
		return caption.append('(').append(result.getTotalCount()).append(')').toString();
	}
}
