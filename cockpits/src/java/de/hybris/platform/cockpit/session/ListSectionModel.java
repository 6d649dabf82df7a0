package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.List;


/**
 * A section that shows its items as a list of one type.
 */
public interface ListSectionModel extends SectionModel
{
	/**
	 * @return the type of the section's items (it names the columns of the list), null if none was set
	 */
	ObjectTemplate getRootType();

	/**
	 * @return the items that the section lists
	 */
	List<TypedObject> getItems();
}
