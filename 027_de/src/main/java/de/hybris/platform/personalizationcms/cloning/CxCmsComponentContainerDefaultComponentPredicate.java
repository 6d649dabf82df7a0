/*
 * Matches an item and attribute pair only when the item is a CxCmsComponentContainerModel and the
 * attribute name is exactly "defaultCmsComponent"; any other pair yields false.
 */
package de.hybris.platform.personalizationcms.cloning;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.personalizationcms.model.CxCmsComponentContainerModel;

import java.util.function.BiPredicate;

/**
 * Predicate used during cloning that matches the defaultCmsComponent attribute of a CxCmsComponentContainer.
 */
public class CxCmsComponentContainerDefaultComponentPredicate implements BiPredicate<ItemModel, String> {

    @Override
    public boolean test(final ItemModel item, final String attribute) {
        // A null item fails instanceof, and calling equals on the literal lets a null attribute
        // return false instead of throwing.
        if (item instanceof CxCmsComponentContainerModel && "defaultCmsComponent".equals(attribute)) {
            return true;
        }
        return false;
    }
}
