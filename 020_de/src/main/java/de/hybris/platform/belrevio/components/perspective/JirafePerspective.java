/*
 * Cockpit perspective that answers false to canCreate for every template list entry.
 */
package de.hybris.platform.belrevio.components.perspective;

import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;
import de.hybris.platform.cockpit.session.impl.TemplateListEntry;

public class JirafePerspective extends BaseUICockpitPerspective
{
	@Override
	public boolean canCreate(final TemplateListEntry template)
	{
		return false;
	}
}
