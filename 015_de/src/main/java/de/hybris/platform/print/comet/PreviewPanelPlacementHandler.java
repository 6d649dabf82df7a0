/*
 * Fills the preview panel with the alternative media that a placement's placeholder template
 * offers for the placed item. process takes the placement from CometParameterMap.getItem, gets the
 * media set from getMedia and turns each media into a 15-column row through
 * PreviewPanelHandler.getPreviewPanelEntry. getPlacement is a separate lookup by the
 * "placement.stringid" parameter that logs parse and cast failures and returns null.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.jalo.ItemPlacement;
import de.hybris.platform.print.jalo.PlaceholderTemplate;
import de.hybris.platform.print.jalo.Placement;

import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * ListProcessor for the entry.PreviewPanel#placement.submit process. This processor fills the Preview panel with the alternative data of the placeholder placement.
 */
public class PreviewPanelPlacementHandler extends PreviewPanelHandler
{

	private static final Logger log = Logger.getLogger("print.soap.listprocessor.previewpanelhandler"); //$NON-NLS-1$

	/** This processor's methods to which it listens. */
	public static final String[] METHODS = { "PreviewPanelHandler.Placement" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	@Override
	public String[][] process(final String method, final Map<String, String> parameters) throws CometException
	{
		// Extract the parameters
		final CometParameterMap paras = new CometParameterMap(parameters);
		// The cast throws ClassCastException if the parameter item is not a Placement.
		final Placement placement = (Placement) paras.getItem();
		String[][] result = null;
		if (placement != null)
		{
			final Set<Media> mediaSet = getMedia(placement, parameters);
			result = new String[mediaSet.size()][15];
			int i = 0;
			for (final Media media : mediaSet)
			{
				// getPreviewPanelEntry adds 1 to the index, so the first media in set iteration
				// order gets id 1.
				result[i] = PreviewPanelHandler.getPreviewPanelEntry(media, i).toArray();
				i++;
			}
		}
		// Without a placement the result is null, not an empty array.
		return result;
	}

	public Set<Media> getMedia(Placement placement, final Map<String, String> parameters)
	{
		final PlaceholderTemplate pt = placement.getPlaceholderTemplate();
		// Requires the placement to be an ItemPlacement and to have a placeholder template; the
		// template picks the alternative media for the placed item.
		return pt.getAlternativeMedia(((ItemPlacement) placement).getItem());
	}

	protected Placement getPlacement(final Map<String, String> parameters)
	{
		Placement placement = null;
		try
		{
			// An unparsable "placement.stringid" raises PKException, which is logged, and the
			// method returns null.
			final PK pk = PK.parse(parameters.get("placement.stringid"));
			final Item item = JaloSession.getCurrentSession().getItem(pk);
			placement = (Placement) item;
		}
		catch (final PK.PKException e)
		{
			log.error(e.getMessage());
		}
		catch (final ClassCastException e)
		{
			// The message names Item, not the actual class of the loaded item.
			log.error("Classcast exception, got '" + Item.class.getSimpleName() + "' expected 'Placement'!");
		}

		return placement;
	}

}
