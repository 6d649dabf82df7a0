package de.hybris.platform.btgcockpit.service;

import de.hybris.platform.btgcockpit.service.context.RestrictionActionCreateContext;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.values.ValueHandlerPermissionException;

import java.util.List;

/**
 * Helper Service for BTG Cockpit extension.
 */
public interface BTGCockpitService
{
	/**
	 * Removes the given BTGSegment.
	 *
	 * @param btgSegment
	 *           BTGSegment to remove
	 * @throws ValueHandlerPermissionException
	 *            when the segment may not be removed
	 */
	void removeBTGSegment(TypedObject btgSegment) throws ValueHandlerPermissionException;

	/**
	 * Removes the given BTGRule.
	 *
	 * @param btgRule
	 *           BTGRule to remove
	 * @throws ValueHandlerPermissionException
	 *            when the rule may not be removed
	 */
	void removeBTGRule(TypedObject btgRule) throws ValueHandlerPermissionException;

	/**
	 * Removes the given BTGOutputAction.
	 *
	 * @param btgOutputAction
	 *           BTGOutputAction to remove
	 * @throws ValueHandlerPermissionException
	 *            when the output action may not be removed
	 */
	void removeBTGOutputAction(TypedObject btgOutputAction) throws ValueHandlerPermissionException;

	/**
	 * Determine the btg rules linked to a given btg segment
	 *
	 * @param btgSegmentObject
	 *           TypedObject of a btg segment instance
	 * @return list of TypedObject btg rules linked to a given btg segment or empty list
	 */
	List<TypedObject> getRules(TypedObject btgSegmentObject);

	/**
	 * Sets link to btg rules to a given btg segment
	 *
	 * @param btgSegmentObject
	 *           TypedObject of a btg segment instance
	 * @param rules
	 *           list of TypedObject btg rules linked to a given btg segment or empty list
	 */
	void setRules(TypedObject btgSegmentObject, List<TypedObject> rules);

	/**
	 * Determine the btg actions linked to a given btg segment
	 *
	 * @param btgSegmentObject
	 *           TypedObject of a btg segment instance
	 * @return list of TypedObject btg actions linked to a given btg segment or empty list
	 */
	List<TypedObject> getOutputActions(TypedObject btgSegmentObject);

	/**
	 * Sets link to btg actions to a given btg segment
	 *
	 * @param btgSegmentObject
	 *           TypedObject of a btg segment instance
	 * @param outputActions
	 *           list of TypedObject btg action linked to a given btg segment or empty list
	 */
	void setOutputActions(TypedObject btgSegmentObject, List<TypedObject> outputActions);

	/**
	 * Gets the cms catalog version from a given catalog version aware item.
	 * 
	 * @param item
	 *           instance of a catalog version aware item
	 * @return cms catalog version
	 */
	TypedObject getCatalogVersion(TypedObject item);

	/**
	 * Get an instance of BTGOutputActionShowItem
	 * 
	 * @param actionCreateContext
	 *           action create context
	 * @return instance of BTGOutputActionShowItem
	 */
	TypedObject createShowItemOutputAction(RestrictionActionCreateContext actionCreateContext);

	/**
	 * Get an instance of BTGSegment
	 * 
	 * @param code
	 *           code of the BTGSegment
	 * @param catalogVersion
	 *           catalog version
	 * @return instance of BTGSegment
	 */
	TypedObject createBtgSegment(String code, TypedObject catalogVersion);

	/**
	 * Get the hybris generic cms catalog version
	 * 
	 * @return instance of cms catalog version
	 */
	TypedObject getDefaultBtgCatalogVersion();

	/**
	 * Get an instance of
	 * 
	 *<ul>
	 *<li> CMSShowItemRestriction - for the default restriction creation scenario</li>
	 *<li>CMSHideItemRestriction - for the inverted (or restriction for alternative component) restriction creation
	 * scenario</li>
	 *</ul>
	 * @param parentRestRef
	 *           BTGSegment or CMSComponentRestriction
	 * @param componentRef
	 *           component restriction is requested for - cannot be <code>null</code>
	 * @param isInverted
	 *           inverted
	 * @return instance of CMSShowItemRestriction
	 */
	TypedObject createCmsRestrictionAction(TypedObject parentRestRef, TypedObject componentRef, boolean isInverted);

	/**
	 * Marks segment as modified. Changes segment name to the name of first linked rule.
	 * 
	 * @param segment
	 *           the segment to rename
	 */
	void setSegmentNameAccordingToFirstRule(TypedObject segment);
}
