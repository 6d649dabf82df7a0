package de.hybris.platform.cms2.jalo.contents.contentslot;

import de.hybris.platform.cms2.jalo.contents.CMSItem;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;

import java.util.Collections;
import java.util.List;

/**
 * The jalo item of the type ContentSlot.
 */
public class ContentSlot extends CMSItem
{
	private static final long serialVersionUID = 1L;

	private static final String CURRENT_POSITION = "ContentSlot.currentPosition.";

	/**
	 * @return the position that the slot was given in the current session, else that of its first relation to a page
	 *         (the attribute <code>currentPosition</code> has no storage of its own)
	 */
	public String getCurrentPosition(final SessionContext ctx)
	{
		final Object given = JaloSession.getCurrentSession().getSessionContext().getAttribute(CURRENT_POSITION + getPK());
		if (given != null)
		{
			return (String) given;
		}
		final List<String> positions = FlexibleSearch.getInstance()
				.search(ctx, "SELECT {position} FROM {ContentSlotForPage} WHERE {contentSlot} = ?slot ORDER BY {pk}",
						Collections.singletonMap("slot", this), String.class)
				.getResult();
		return positions.isEmpty() ? null : positions.get(0);
	}

	/**
	 * Gives the slot its position for the rest of the current session.
	 */
	public void setCurrentPosition(final SessionContext ctx, final String position)
	{
		JaloSession.getCurrentSession().getSessionContext().setAttribute(CURRENT_POSITION + getPK(), position);
	}
}
