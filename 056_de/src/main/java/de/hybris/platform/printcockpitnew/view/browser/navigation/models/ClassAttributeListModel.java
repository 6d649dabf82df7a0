/*
 * Lists the classification attribute assignments of a selected product instead of type attributes.
 * performSearch loads them through the table service, wraps them and, for a non-blank term,
 * filters the list in place with its own predicate, which matches the classification attribute's
 * code or name case-insensitively. A selected source that is not a product empties the current
 * list if one exists; with no source the list is left as it was.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation.models;

import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.fenleno.view.table.TableUITools;

import java.util.Collection;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ClassAttributeListModel extends AttributeListModel
{
	private static final Logger LOG = Logger.getLogger(ClassAttributeListModel.class.getName()); 

	@Override
	public void performSearch(final String searchTerm)
	{
		if (selectedSource != null)
		{
			final ItemModel itemModel = (ItemModel) selectedSource.getObject();
			if (itemModel instanceof ProductModel)
			{
				final Collection<ClassAttributeAssignmentModel> attributes = TableUITools.getTableService().getAllClassAttributes(
						(ProductModel) itemModel);
				list = typeService.wrapItems(attributes);
				if (!StringUtils.isBlank(searchTerm))
				{
					this.searchTerm = searchTerm;
					CollectionUtils.filter(list, searchPredicator);
				}
			}
			else
			{
				if (list != null)
				{
					list.clear();
				}
			}
		}
	}
	
	
	/**
	 * Private here, so the inherited predicate is never applied to class attributes; it reads the
	 * inherited searchTerm field set in performSearch.
	 */
	private final Predicate searchPredicator = new Predicate()
	{

		@Override
		public boolean evaluate(final Object object)
		{
			if (object instanceof TypedObject && !StringUtils.isBlank(searchTerm))
			{
				final ClassAttributeAssignmentModel classAttributeDescriptor = (ClassAttributeAssignmentModel) ((TypedObject) object).getObject();
				// Assignments lacking a classification attribute are dropped whenever a term
				// filters the list.
				if (classAttributeDescriptor == null || classAttributeDescriptor.getClassificationAttribute() == null)
				{
					return false;
				}
				final String searchLower = searchTerm.toLowerCase();

				if (classAttributeDescriptor.getClassificationAttribute().getCode().toLowerCase().contains(searchLower))
				{
					return true;
				}

				// The name may be null and is then skipped, while the code is read without a null
				// check.
				if (classAttributeDescriptor.getClassificationAttribute().getName() != null
						&& classAttributeDescriptor.getClassificationAttribute().getName().toLowerCase().contains(searchLower))
				{
					return true;
				}
			}

			return false;
		}
	};
}
