package de.hybris.platform.hmc.generic;

import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.webchips.DisplayState;


/**
 * A chip of an editor that checks its own values before the editor saves its item: it adds its messages to the result
 * and sets it to {@link ActionResult#ERROR} to refuse the save.
 */
public interface SpecialValidatingChip
{
	void validate(DisplayState displayState, ActionResult result);
}
