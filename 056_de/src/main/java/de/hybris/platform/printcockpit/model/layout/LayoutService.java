/*
 * Declares the operations behind the print cockpit's layouts, with no logic of its own. The
 * creators build attribute, classification-attribute and expression placeholders and placeholder
 * templates. The list methods give comet configurations and the grids, layout templates,
 * placeholder templates, master pages, page formats and enum choices that the editors offer. The
 * default methods pick a template or type for a page, a placement or an attribute. The read
 * methods give a placement's display name, preview, value and page dimensions.
 */
package de.hybris.platform.printcockpit.model.layout;

import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.print.enums.SpreadPosition;
import de.hybris.platform.print.model.AttributePlaceholderModel;
import de.hybris.platform.print.model.ClassificationAttributePlaceholderModel;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.ExpressionPlaceholderModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.LayoutTemplateModel;
import de.hybris.platform.print.model.MasterPageModel;
import de.hybris.platform.print.model.PageFormatModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlaceholderModel;
import de.hybris.platform.print.model.PlaceholderTemplateModel;
import de.hybris.platform.print.model.PlacementModel;

import java.util.Collection;
import java.util.List;
import java.util.Map;


/**
 * The print cockpit's layouts: comet configurations and their grids, layout, placeholder and master page templates,
 * the values and previews of placements, and the choices the editors offer.
 */
public interface LayoutService
{
	/**
	 * Builds on the given template from a qualifier plus a list of attribute descriptors, whereas
	 * the classification variant below takes a single class attribute assignment.
	 */
	AttributePlaceholderModel createAttributePlaceholder(PlaceholderTemplateModel template, String qualifier,
			List<AttributeDescriptorModel> ad);

	ClassificationAttributePlaceholderModel createClassificationAttributePlaceholder(PlaceholderTemplateModel template,
			String qualifier, ClassAttributeAssignmentModel assignment);

	/**
	 * Unlike the two creators above, it takes only the template and a qualifier, with no attribute
	 * or assignment as its source.
	 */
	ExpressionPlaceholderModel createExpressionPlaceholder(PlaceholderTemplateModel template, String qualifer);

	/**
	 * A placeholder template is made for one comet configuration and named by a type string and a
	 * code.
	 */
	PlaceholderTemplateModel createPlaceholderTemplate(CometConfigurationModel cfg, String type, String code);

	List<CometConfigurationModel> getAllCometConfigurations();

	List<MediaModel> getAlternativeMedias(PlaceholderTemplateModel placeholderTemplate, ItemModel item);

	/**
	 * The enum choices below take no argument, so they are the same for every configuration, page
	 * or placement.
	 */
	List<HybrisEnumValue> getAvailableGridModes();

	List<HybrisEnumValue> getAvailablePlacementModes();

	/**
	 * Grids are listed per comet configuration; getGrid picks one of a configuration's grids by
	 * its int id.
	 */
	List<GridModel> getAvailableGrids(CometConfigurationModel cfg);

	/**
	 * Layout templates are listed either by configuration and type string or by placeholder
	 * template; getUnassignedLayoutTemplates is also per configuration.
	 */
	List<LayoutTemplateModel> getAvailableLayoutTemplates(CometConfigurationModel cfg, String type);

	List<LayoutTemplateModel> getAvailableLayoutTemplates(PlaceholderTemplateModel placeholderTemplate);

	List<MasterPageModel> getAvailableMasterPages(String type);

	List<HybrisEnumValue> getAvailablePageAlignments();

	List<PageFormatModel> getAvailablePageFormats();

	List<HybrisEnumValue> getAvailablePageStates();

	List<HybrisEnumValue> getAvailablePageTypes();

	List<PlaceholderTemplateModel> getAvailablePlaceholderTemplates(CometConfigurationModel cfg, String type);

	Collection<HybrisEnumValue> getAvailablePlaceholderTypes();

	Collection<HybrisEnumValue> getAvailablePlaceholderValueTypes();

	/**
	 * Chosen from the page, the placeholder template, the placement, the placement's item and the
	 * spread position passed as gridType.
	 */
	LayoutTemplateModel getDefaultLayoutTemplate(PageModel page, PlaceholderTemplateModel placeholderTemplate,
			PlacementModel uiPlacement, ItemModel placementItem, SpreadPosition gridType);

	PlaceholderTemplateModel getDefaultPlaceholderTemplate(PageModel page, PlacementModel uiPlacement,
			ItemModel placementItem);

	/**
	 * The default placeholder type and the default value type each come in three overloads:
	 * without an argument, for an attribute descriptor and for a class attribute assignment.
	 */
	HybrisEnumValue getDefaultPlaceholderType();

	HybrisEnumValue getDefaultPlaceholderType(AttributeDescriptorModel attribute);

	HybrisEnumValue getDefaultPlaceholderType(ClassAttributeAssignmentModel assignmnet);

	HybrisEnumValue getDefaultPlaceholderValueType();

	HybrisEnumValue getDefaultPlaceholderValueType(AttributeDescriptorModel attribute);

	HybrisEnumValue getDefaultPlaceholderValueType(ClassAttributeAssignmentModel assignmnet);

	String getDisplayName(PlacementModel placementModel);

	GridModel getGrid(CometConfigurationModel cfg, int id);

	String getPlaceholderSource(PlaceholderModel placeholder);

	/**
	 * Gives a template's values for an item as a string-to-string map, while getValue gives one
	 * Object for a placeholder within a placement.
	 */
	Map<String, String> getPlaceholderValue(PlaceholderTemplateModel template, ItemModel item);

	String getPreview(PlacementModel placement);

	List<LayoutTemplateModel> getUnassignedLayoutTemplates(CometConfigurationModel cfg);

	Object getValue(PlaceholderModel placeholder, PlacementModel placement);

	int[] getPageDimensions(PageModel pageModel);
}
