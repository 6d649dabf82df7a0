package de.hybris.platform.printcockpit.model.editor;

import de.hybris.platform.print.model.PageModel;


/**
 * Carries out what a change of one page attribute in the page toolbar's planner means for the page beyond the value
 * itself (such as moving its placements to a new grid). The page planner's editor controller finds the handler of an
 * attribute as the Spring bean <code>&lt;lower-case attribute qualifier&gt;ToolbarEditorHandler</code>.
 */
public interface PagePlannerHandler
{
	/**
	 * @param page
	 *           the page whose attribute the user changed (not saved yet)
	 * @param value
	 *           the new value of the attribute
	 */
	void handle(PageModel page, Object value);
}
