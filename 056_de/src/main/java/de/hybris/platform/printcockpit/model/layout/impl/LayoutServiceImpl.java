/*
 * Creates placeholder models, looks up print layout data for the cockpit, picks default
 * placeholder and layout templates for a placement, and renders placement previews. Most lookups
 * either run a GenericQuery or follow jalo items, then convert each result to its model through
 * the model service. The default-template methods start from the placement's page grid and fall
 * back to query results or to the oldest template. Preview rendering first switches the session
 * language and the "comet.isPreviewMode" session attribute, then restores both in a finally block.
 */
package de.hybris.platform.printcockpit.model.layout.impl;

import com.google.common.base.Preconditions;

import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.commons.jalo.CommonsManager;
import de.hybris.platform.core.GenericCondition;
import de.hybris.platform.core.GenericQuery;
import de.hybris.platform.core.GenericSearchField;
import de.hybris.platform.core.GenericSearchOrderBy;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.Operator;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.enums.SpreadPosition;
import de.hybris.platform.print.jalo.AbstractLayoutTemplate;
import de.hybris.platform.print.jalo.AttributePlaceholder;
import de.hybris.platform.print.jalo.CometConfiguration;
import de.hybris.platform.print.jalo.ExpressionPlaceholder;
import de.hybris.platform.print.jalo.Grid;
import de.hybris.platform.print.jalo.GridElement;
import de.hybris.platform.print.jalo.LayoutTemplate;
import de.hybris.platform.print.jalo.MasterPage;
import de.hybris.platform.print.jalo.PageFormat;
import de.hybris.platform.print.jalo.Placeholder;
import de.hybris.platform.print.jalo.PlaceholderTemplate;
import de.hybris.platform.print.jalo.Placement;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.model.AbstractLayoutTemplateModel;
import de.hybris.platform.print.model.AttributePlaceholderModel;
import de.hybris.platform.print.model.ClassificationAttributePlaceholderModel;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.print.model.ExpressionPlaceholderModel;
import de.hybris.platform.print.model.GridModel;
import de.hybris.platform.print.model.ItemPlacementModel;
import de.hybris.platform.print.model.LayoutTemplateModel;
import de.hybris.platform.print.model.MasterPageModel;
import de.hybris.platform.print.model.PageFormatModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PlaceholderModel;
import de.hybris.platform.print.model.PlaceholderTemplateModel;
import de.hybris.platform.print.model.PlacementModel;
import de.hybris.platform.print.util.expression.ExpressionContext;
import de.hybris.platform.print.util.expression.ExpressionEvaluator;
import de.hybris.platform.printcockpit.constants.PrintCockpitConstants;
import de.hybris.platform.cockpit.services.impl.AbstractServiceImpl;
import de.hybris.platform.printcockpit.model.layout.LayoutService;
import de.hybris.platform.fenleno.util.TypeUtilities;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

public class LayoutServiceImpl extends AbstractServiceImpl implements LayoutService
{

	private static final Logger LOG = Logger.getLogger(LayoutServiceImpl.class.getName());
	/**
	 * Matches a dollar sign, then a letter, then any run of letters, digits, hyphens or
	 * underscores, and captures the name in group 1. For example, "$price_value" yields
	 * "price_value". A formal reference such as "${x}" does not match, because a brace follows the
	 * dollar sign. getPreview uses the captured names to decide which placeholders to evaluate.
	 */
	private static final Pattern variablesPattern = Pattern.compile("\\$([a-zA-Z]{1}[a-zA-Z0-9-_]*)");

	@Override
	public AttributePlaceholderModel createAttributePlaceholder(final PlaceholderTemplateModel template, final String qualifier,
			final List<AttributeDescriptorModel> ad)
	{
		// The model is only created in the model service and not saved here, so the caller must
		// persist it along with the template link and qualifier.
		final AttributePlaceholderModel ret = getModelService().create(AttributePlaceholderModel.class);
		ret.setPlaceholderTemplate(template);
		ret.setQualifier(qualifier);
		return ret;
	}

	@Override
	public ClassificationAttributePlaceholderModel createClassificationAttributePlaceholder(final PlaceholderTemplateModel template,
			final String qualifier, final ClassAttributeAssignmentModel assignment)
	{
		// Like the plain attribute placeholder, this one is created unsaved, and it also carries
		// the classification assignment that the value comes from.
		final ClassificationAttributePlaceholderModel ret = getModelService().create(ClassificationAttributePlaceholderModel.class);
		ret.setPlaceholderTemplate(template);
		ret.setQualifier(qualifier);
		ret.setClassAttributeAssignment(assignment);
		return ret;
	}

	/**
	 * Builds a map with one key per available language isocode, each mapped to null; languages
	 * "en" and "de" give {en=null, de=null}. Languages that share an isocode end up as a single
	 * key.
	 */
	protected Map<String, Object> createEmptyLocMap()
	{
		final Map<String, Object> emptyLocMap = new HashMap<String, Object>();
		for (final LanguageModel l : UISessionUtils.getCurrentSession().getSystemService().getAvailableLanguages())
		{
			emptyLocMap.put(l.getIsocode(), null);
		}
		return emptyLocMap;
	}

	@Override
	public ExpressionPlaceholderModel createExpressionPlaceholder(final PlaceholderTemplateModel template, final String qualifer)
	{
		final ExpressionPlaceholderModel ret = getModelService().create(ExpressionPlaceholderModel.class);
		ret.setPlaceholderTemplate(template);
		ret.setQualifier(qualifer);
		return ret;
	}

	@Override
	public PlaceholderTemplateModel createPlaceholderTemplate(final CometConfigurationModel cfg, final String type,
			final String code)
	{
		final PlaceholderTemplateModel ret = getModelService().create(PlaceholderTemplateModel.class);
		ret.setCometConfig(cfg);
		// The type code is resolved to a jalo composed type through TypeManager, and that type is
		// then converted to its model before being set on the template.
		ret.setType((ComposedTypeModel) getModelService().get(TypeManager.getInstance().getType(type)));
		ret.setCode(code);
		return ret;
	}

	@Override
	public List<CometConfigurationModel> getAllCometConfigurations()
	{
		final List<CometConfigurationModel> ret = new ArrayList<CometConfigurationModel>();
		// Loads every instance of the comet configuration type and converts each one to a model,
		// keeping the order the type manager returns.
		for (final CometConfiguration cfg : (Collection<CometConfiguration>) TypeManager.getInstance()
				.getComposedType(GeneratedPrintConstants.TC.COMETCONFIGURATION).getAllInstances())
		{
			ret.add((CometConfigurationModel) getModelService().get(cfg));
		}
		return ret;
	}

	@Override
	public List<MediaModel> getAlternativeMedias(final PlaceholderTemplateModel placeholderTemplate, final ItemModel item)
	{
		final List<MediaModel> ret = new ArrayList<MediaModel>();

		try
		{
			// Converts both models to jalo items. A null result fails the precondition with an
			// IllegalArgumentException, which the catch below logs, so the caller receives an
			// empty list instead of an exception.
			final PlaceholderTemplate pt = (PlaceholderTemplate) getModelService().get(placeholderTemplate);
			final Item i = (Item) getModelService().get(item);
			Preconditions.checkArgument(pt != null && i != null);
			final Set<Media> m = pt.getAlternativeMedia(i);

			for (final Media media : m)
			{
				ret.add((MediaModel) getModelService().get(media));
			}
			return ret;
		}
		catch (final Exception e)
		{
			// Because ret is returned after logging, a failure partway through the loop hands back
			// the medias that were already converted.
			LOG.error("Error getting alternative medias for item " + item + " full error:" + e);
		}
		return ret;
	}

	@Override
	public List<HybrisEnumValue> getAvailableGridModes()
	{
		return getEnums(GeneratedPrintConstants.TC.GRIDMODE);
	}

	@Override
	public List<HybrisEnumValue> getAvailablePlacementModes()
	{
		return getEnums(GeneratedPrintConstants.TC.PLACEMENTMODE);
	}

	@Override
	public List<GridModel> getAvailableGrids(final CometConfigurationModel cfg)
	{
		// A missing configuration gives a new, empty, mutable list and a warning rather than an
		// exception.
		if (cfg == null)
		{
			LOG.warn("Comet configuration missing - cannot return available grids.");
			return new ArrayList<GridModel>();
		}
		else
		{
			// Loads the configuration's jalo item by PK from the current session so that its grids
			// can be read.
			final CometConfiguration ccfg = (CometConfiguration) JaloSession.getCurrentSession().getItem(cfg.getPk());
			final List<GridModel> ret = new ArrayList<GridModel>();
			for (final Grid g : ccfg.getGrids())
			{
				ret.add((GridModel) getModelService().get(g));
			}
			return ret;
		}
	}

	@Override
	public List<LayoutTemplateModel> getAvailableLayoutTemplates(final CometConfigurationModel cfg, final String type)
	{
		// Returns the configuration's layout templates whose placeholder template is for the given
		// type or one of its subtypes; see queryLayoutTemplates.
		final List<LayoutTemplateModel> ret = new ArrayList<LayoutTemplateModel>();
		for (final LayoutTemplate g : queryLayoutTemplates(cfg, type))
		{
			ret.add((LayoutTemplateModel) getModelService().get(g));
		}
		return ret;
	}

	@Override
	public List<LayoutTemplateModel> getAvailableLayoutTemplates(final PlaceholderTemplateModel placeholderTemplate)
	{
		if (placeholderTemplate == null)
		{
			// Collections.EMPTY_LIST cannot be changed, so callers must not add to the list
			// returned when no template is given.
			return Collections.EMPTY_LIST;
		}
		final GenericQuery q = new GenericQuery(GeneratedPrintConstants.TC.LAYOUTTEMPLATE);
		q.addCondition(GenericCondition.equals("placeholderTemplate",
				JaloSession.getCurrentSession().getItem(placeholderTemplate.getPk())));
		// Results are sorted by code, with PK breaking ties, so the order stays the same even when
		// codes repeat.
		q.addOrderBy(new GenericSearchOrderBy(new GenericSearchField("code"), true));
		q.addOrderBy(new GenericSearchOrderBy(new GenericSearchField(LayoutTemplate.PK), true));
		final List<LayoutTemplate> result = JaloSession.getCurrentSession().search(q).getResult();
		final List<LayoutTemplateModel> ret = new ArrayList<LayoutTemplateModel>();
		for (final LayoutTemplate lt : result)
		{
			ret.add((LayoutTemplateModel) getModelService().get(lt));
		}
		return ret;
	}

	@Override
	public List<MasterPageModel> getAvailableMasterPages(final String type)
	{
		final List<MasterPageModel> ret = new ArrayList<MasterPageModel>();
		final Collection<MasterPage> pages;
		// With no type, every master page is listed; with a type, PrintManager narrows the pages
		// to that composed type.
		if (type == null)
		{
			pages = TypeManager.getInstance().getComposedType(MasterPage.class).getAllInstances();
		}
		else
		{
			pages = PrintManager.getInstance().getAllMasterPages(TypeManager.getInstance().getComposedType(type));
		}
		for (final MasterPage pg : pages)
		{
			ret.add((MasterPageModel) getModelService().get(pg));
		}
		return ret;
	}

	@Override
	public List<HybrisEnumValue> getAvailablePageAlignments()
	{
		return getEnums(GeneratedPrintConstants.TC.PAGEALIGNMENT);
	}

	@Override
	public List<PageFormatModel> getAvailablePageFormats()
	{
		final GenericQuery q = new GenericQuery(GeneratedPrintConstants.TC.PAGEFORMAT);
		// Sorted by name, then qualifier, then PK, so page formats with equal names and qualifiers
		// still come back in a fixed order.
		q.addOrderBy(new GenericSearchOrderBy(new GenericSearchField("name"), true));
		q.addOrderBy(new GenericSearchOrderBy(new GenericSearchField("qualifier"), true));
		q.addOrderBy(new GenericSearchOrderBy(new GenericSearchField(LayoutTemplate.PK), true));
		final List<PageFormat> result = JaloSession.getCurrentSession().search(q).getResult();
		final List<PageFormatModel> ret = new ArrayList<PageFormatModel>(result.size());
		for (final PageFormat pf : result)
		{
			ret.add((PageFormatModel) getModelService().get(pf));
		}
		return ret;
	}

	@Override
	public List<HybrisEnumValue> getAvailablePageStates()
	{
		return getEnums(GeneratedPrintConstants.TC.PAGESTATUS);
	}

	@Override
	public List<HybrisEnumValue> getAvailablePageTypes()
	{
		return getEnums(GeneratedPrintConstants.TC.PAGETYPE);
	}

	@Override
	public List<PlaceholderTemplateModel> getAvailablePlaceholderTemplates(final CometConfigurationModel cfg, final String type)
	{
		// The configuration is required even when type is null. A null type gives an immutable
		// empty list, and any other type includes templates defined for its super types.
		Preconditions.checkArgument(cfg != null, "comet configuration must not be null");
		final List<PlaceholderTemplateModel> ret = new ArrayList<PlaceholderTemplateModel>();
		if (type == null)
		{
			return Collections.EMPTY_LIST;
		}
		else
		{
			for (final PlaceholderTemplate g : queryPlaceholderTemplates(cfg, type, true))
			{
				ret.add((PlaceholderTemplateModel) getModelService().get(g));
			}
		}
		return ret;
	}

	@Override
	public Collection<HybrisEnumValue> getAvailablePlaceholderTypes()
	{
		return getEnums(GeneratedPrintConstants.TC.PLACEHOLDERTYPE);
	}

	@Override
	public Collection<HybrisEnumValue> getAvailablePlaceholderValueTypes()
	{
		return getEnums(GeneratedPrintConstants.TC.PLACEHOLDERVALUETYPE);
	}

	/**
	 * The grid path is tried first: the grid element's default layout template, then the grid's
	 * default. Either one is accepted only if the placement's placeholder template lists it.
	 * Otherwise the oldest layout template of the given placeholderTemplate is chosen, with ties
	 * broken by PK. The method returns null when both paths find nothing.
	 */
	@Override
	public LayoutTemplateModel getDefaultLayoutTemplate(PageModel page, final PlaceholderTemplateModel placeholderTemplate,
			final PlacementModel uiPlacement, final ItemModel placementItem, final SpreadPosition gridType)
	{
		Preconditions.checkArgument(uiPlacement != null, "placement must not be null");
		Preconditions.checkArgument(placementItem != null, "placed item must not be null");

		// Copies the layout templates into a new list because the list is sorted below, which
		// leaves the model's collection unchanged.
		final List<LayoutTemplateModel> available = placeholderTemplate == null ? Collections.EMPTY_LIST
				: new ArrayList<LayoutTemplateModel>((Collection) placeholderTemplate.getLayoutTemplates());

		LayoutTemplateModel layout2return = null;

		if (page == null)
		{
			// This reassigns only the local parameter; the fallback to the placement's page has no
			// effect outside this method.
			page = uiPlacement.getPage();
		}

		if (page != null && page.getGrid() != null)
		{
			Grid grid = (Grid) getModelService().getSource(page.getGrid());
			// Maps the main grid's spread position to the enum. A null value is treated as MIDDLE,
			// the middle and left codes are matched, and any other code is treated as RIGHT.
			final EnumerationValue mainGridTypeEV = grid.getSpreadPosition();
			SpreadPosition mainGridType = null;
			if (mainGridTypeEV == null)
			{
				mainGridType = SpreadPosition.MIDDLE;
			}
			else
			{
				if (mainGridTypeEV.getCode().equals(SpreadPosition.MIDDLE.getCode()))
				{
					mainGridType = SpreadPosition.MIDDLE;
				}
				else if (mainGridTypeEV.getCode().equals(SpreadPosition.LEFT.getCode()))
				{
					mainGridType = SpreadPosition.LEFT;
				}
				else
				{
					mainGridType = SpreadPosition.RIGHT;
				}
			}

			// The grid changes to a sibling only when the main grid and the requested side are on
			// opposite sides. For example, a LEFT main grid with a RIGHT request uses
			// getRightGrid(). A MIDDLE main grid, or a request for the same side, keeps the main
			// grid.
			if (mainGridType == SpreadPosition.LEFT && gridType == SpreadPosition.RIGHT)
			{
				grid = grid.getRightGrid();
			}
			else if (mainGridType == SpreadPosition.RIGHT && gridType == SpreadPosition.LEFT)
			{
				grid = grid.getLeftGrid();
			}

			if (grid == null)
			{
				// A missing sibling grid falls back to the page's main grid, so the steps below
				// always have a grid to read.
				grid = (Grid) getModelService().getSource(page.getGrid());
				LOG.warn("Grid with: " + gridType + " grid was expected but it was missing. "
						+ "Main (default) grid was taken instead.");
			}

			final Integer gridElementId = uiPlacement.getGridElementId();
			// Without a grid element id, no element template exists, and only the grid's own
			// default template can be chosen.
			final GridElement gridElement = gridElementId == null ? null : grid.getElementById(gridElementId.intValue());

			final LayoutTemplate gridDefaultTemplate = grid.getDefaultLayoutTemplate();
			final LayoutTemplate gridElemDefltTemplate = gridElement == null ? null : gridElement.getDefaultLayoutTemplate();

			LayoutTemplate layoutTemplate = null;
			if (gridElemDefltTemplate != null)
			{
				layoutTemplate = gridElemDefltTemplate;
			}
			else if (gridDefaultTemplate != null)
			{
				layoutTemplate = gridDefaultTemplate;
			}
			if (layoutTemplate != null && uiPlacement.getPlaceholderTemplate() != null)
			{
				final PlaceholderTemplate pt = (PlaceholderTemplate) getModelService().getSource(
						uiPlacement.getPlaceholderTemplate());
				// A grid template is used only when it belongs to the placement's placeholder
				// template. If not, layout2return stays null and the creation-time fallback below
				// runs.
				if (pt != null && PrintManager.getInstance().getLayoutTemplates(pt).contains(layoutTemplate))
				{
					layout2return = (LayoutTemplateModel) getModelService().get(layoutTemplate);
				}
			}
		}
		if (layout2return == null && !available.isEmpty())
		{
			// Sorts by creation time, oldest first. A null model or a missing creation time counts
			// as 0 and therefore sorts first. Equal times are ordered by PK, and a null model uses
			// NULL_PK. For example, times 1000 and 500 put the second template first.
			Collections.sort(available, new Comparator<LayoutTemplateModel>()
			{
				@Override
				public int compare(final LayoutTemplateModel o1, final LayoutTemplateModel o2)
				{
					final long t1 = o1 == null
							|| ((Item) getModelService().getSource(o1)).getCreationTime() == null ? 0 : ((Item) getModelService()
							.getSource(o1)).getCreationTime().getTime();
					final long t2 = o2 == null
							|| ((Item) getModelService().getSource(o2)).getCreationTime() == null ? 0 : ((Item) getModelService()
							.getSource(o2)).getCreationTime().getTime();

					if (t1 != t2)
					{
						return t1 < t2 ? -1 : 1;
					}
					else
					{
						final PK pk1 = o1 != null ? o1.getPk() : PK.NULL_PK;
						final PK pk2 = o2 != null ? o2.getPk() : PK.NULL_PK;
						return pk1.compareTo(pk2);
					}
				}
			});
			// After the sort, the first element is the oldest candidate.
			layout2return = available.get(0);
		}
		return layout2return;
	}

	@Override
	public PlaceholderTemplateModel getDefaultPlaceholderTemplate(PageModel page, final PlacementModel uiPlacement,
			final ItemModel placementItem)
	{
		Preconditions.checkArgument(uiPlacement != null, "placement must not be null");
		Preconditions.checkArgument(placementItem != null, "placed item must not be null");
		// The starting choice is the first template found for the placement's publication
		// configuration and the placed item's type. Templates for the exact type come first,
		// ordered by creation time and then PK, followed by those of each super type. The
		// placement's publication is dereferenced here, so it must not be null.
		final List<PlaceholderTemplate> templates = queryPlaceholderTemplates(uiPlacement.getPublication().getConfiguration(),
				placementItem.getItemtype(), true);
		PlaceholderTemplateModel layout2return = (PlaceholderTemplateModel) (templates.isEmpty() ? null : getModelService().get(
				templates.get(0)));

		if (page == null)
		{
			page = uiPlacement.getPage();
		}
		if (page != null && page.getGrid() != null)
		{
			final Grid grid = (Grid) getModelService().getSource(page.getGrid());
			final Integer gridElementId = uiPlacement.getGridElementId();
			final GridElement gridElement = gridElementId == null ? null : grid.getElementById(gridElementId.intValue());
			final LayoutTemplate gridDefaultTemplate = grid.getDefaultLayoutTemplate();
			final LayoutTemplate gridElemDefltTemplte = gridElement == null ? null
					: gridElement.getDefaultLayoutTemplate();
			final Placement placement = (Placement) getModelService().getSource(uiPlacement);
			// If the grid element has no default layout template, the grid default's placeholder
			// template replaces the query result when it exists. If the element has one, its
			// placeholder template is used only when the placement lists it as usable; otherwise
			// the grid default's placeholder template is used. When neither applies, the query
			// result is kept.
			if (gridElemDefltTemplte == null)
			{
				if (gridDefaultTemplate != null && gridDefaultTemplate.getPlaceholderTemplate() != null)
				{
					layout2return = (PlaceholderTemplateModel) getModelService().get(gridDefaultTemplate.getPlaceholderTemplate());
				}
			}
			else
			{
				if (placement != null
						&& placement.getAllUsablePlaceholderTemplates().contains(gridElemDefltTemplte.getPlaceholderTemplate())
						&& gridElemDefltTemplte.getPlaceholderTemplate() != null)
				{
					layout2return = (PlaceholderTemplateModel) getModelService().get(gridElemDefltTemplte.getPlaceholderTemplate());
				}
				else if (gridDefaultTemplate != null && gridDefaultTemplate.getPlaceholderTemplate() != null)
				{
					layout2return = (PlaceholderTemplateModel) getModelService().get(gridDefaultTemplate.getPlaceholderTemplate());
				}
			}
		}
		return layout2return;
	}

	@Override
	public HybrisEnumValue getDefaultPlaceholderType()
	{
		// TEXT is the general default placeholder type.
		return getEnum(GeneratedPrintConstants.TC.PLACEHOLDERTYPE, GeneratedPrintConstants.Enumerations.PlaceholderType.TEXT);
	}

	@Override
	public HybrisEnumValue getDefaultPlaceholderType(final AttributeDescriptorModel attribute)
	{
		// If TypeUtilities matches the attribute's type against "Media", the attribute gets an
		// image frame; every other attribute gets the TEXT default. A null attribute causes a
		// NullPointerException here.
		if (TypeUtilities.isAssignableFrom("Media", attribute.getAttributeType().getCode()))
		{
			return getEnum(GeneratedPrintConstants.TC.PLACEHOLDERTYPE,
					GeneratedPrintConstants.Enumerations.PlaceholderType.IMAGEFRAME);
		}
		return getDefaultPlaceholderType();
	}

	@Override
	public HybrisEnumValue getDefaultPlaceholderType(final ClassAttributeAssignmentModel assignmnet)
	{
		return getDefaultPlaceholderType();
	}

	@Override
	public HybrisEnumValue getDefaultPlaceholderValueType()
	{
		return getEnum(GeneratedPrintConstants.TC.PLACEHOLDERVALUETYPE,
				GeneratedPrintConstants.Enumerations.PlaceholderValueType.AUTOMATIC);
	}

	@Override
	public HybrisEnumValue getDefaultPlaceholderValueType(final AttributeDescriptorModel attribute)
	{
		// The checks run in this order: String, Media, Date, Number. The first one that
		// TypeUtilities accepts decides the value type, and AUTOMATIC is returned when none does.
		if (TypeUtilities.isAssignableFrom("java.lang.String", attribute.getAttributeType().getCode()))
		{
			return getEnum(GeneratedPrintConstants.TC.PLACEHOLDERVALUETYPE,
					GeneratedPrintConstants.Enumerations.PlaceholderValueType.TEXT);
		}
		if (TypeUtilities.isAssignableFrom("Media", attribute.getAttributeType().getCode()))
		{
			return getEnum(GeneratedPrintConstants.TC.PLACEHOLDERVALUETYPE,
					GeneratedPrintConstants.Enumerations.PlaceholderValueType.MEDIA);
		}
		if (TypeUtilities.isAssignableFrom("java.util.Date", attribute.getAttributeType().getCode()))
		{
			return getEnum(GeneratedPrintConstants.TC.PLACEHOLDERVALUETYPE,
					GeneratedPrintConstants.Enumerations.PlaceholderValueType.DATE);
		}
		if (TypeUtilities.isAssignableFrom("java.lang.Number", attribute.getAttributeType().getCode()))
		{
			return getEnum(GeneratedPrintConstants.TC.PLACEHOLDERVALUETYPE,
					GeneratedPrintConstants.Enumerations.PlaceholderValueType.NUMBER);
		}
		return getDefaultPlaceholderValueType();
	}

	@Override
	public HybrisEnumValue getDefaultPlaceholderValueType(final ClassAttributeAssignmentModel assignmnet)
	{
		// Classification assignments always map to the CLASSIFICATION value type, whatever the
		// assignment holds.
		return getEnum(GeneratedPrintConstants.TC.PLACEHOLDERVALUETYPE,
				GeneratedPrintConstants.Enumerations.PlaceholderValueType.CLASSIFICATION);
	}

	@Override
	public String getDisplayName(final PlacementModel placementModel)
	{
		Preconditions.checkArgument(placementModel != null, "placement must not be null");
		String result = null;
		final PlaceholderTemplateModel tmpl = placementModel.getPlaceholderTemplate();
		// The "item" entry in the expression context is the placement's own jalo item, not the
		// item that is placed.
		final Item item = (Item) getModelService().getSource(placementModel);
		if (tmpl != null && item != null)
		{
			final ExpressionEvaluator evaluator = PrintManager.getInstance().getExpressionEvaluator();
			final ExpressionContext context = evaluator.createContext();
			final String expression = tmpl.getDisplayNamePattern();
			context.put("item", item);
			context.put("placement", placementModel);
			try
			{
				// If the display name pattern is null or empty, nothing is evaluated and the
				// result is null. An evaluation error is logged and also gives null.
				if (expression != null && expression.length() > 0)
				{
					final Object o = evaluator.evaluate(expression, context);
					result = o != null ? o.toString() : null;
				}
			}
			catch (final Exception e)
			{
				LOG.error("getDisplayName(" + placementModel + "): Error evaluating expression '" + expression + "':"
						+ e.getMessage() + " full error:");
			}
		}
		return result;
	}


	private String getEncodedQualifier(final String qualifier)
	{
		// Turns dots and colons into underscores so that a qualifier fits the variable syntax
		// matched by variablesPattern. For example, "product.name" becomes "product_name".
		return qualifier.replace('.', '_').replace(':', '_');
	}

	@Override
	public GridModel getGrid(final CometConfigurationModel cfg, final int id)
	{
		// cfg must not be null. An id that the configuration does not know gives null instead of
		// an exception.
		final CometConfiguration ccfg = (CometConfiguration) JaloSession.getCurrentSession().getItem(cfg.getPk());
		final Grid grid = ccfg.getGridById(id);
		return grid == null ? null : (GridModel) getModelService().get(grid);
	}

	@Override
	public String getPlaceholderSource(final PlaceholderModel placeholder)
	{
		// Returns a short fragment with "<br/>" line breaks. Expression placeholders show their
		// get and set expressions, attribute placeholders show their encoded qualifier, and null
		// or any other placeholder gives an empty string.
		if (placeholder == null)
		{
			return "";
		}
		final Placeholder ph = (Placeholder) JaloSession.getCurrentSession().getItem(placeholder.getPk());
		if (ph instanceof ExpressionPlaceholder)
		{
			return "GetExpression: " + ((ExpressionPlaceholder) ph).getGetExpression() + "<br/>" + "SetExpression: "
					+ ((ExpressionPlaceholder) ph).getSetExpression() + "<br/>";
		}
		else if (ph instanceof AttributePlaceholder)
		{
			return "GetExpression: " + ((AttributePlaceholder) ph).getEncodedQualifier() + "<br/>";
		}
		else
		{
			return "";
		}
	}

	@Override
	public Map<String, String> getPlaceholderValue(final PlaceholderTemplateModel template, final ItemModel item)
	{
		final Map<String, String> ret = new HashMap<String, String>();
		final Item _item = (Item) getModelService().get(item);
		// Values are keyed by placeholder qualifier, so when two placeholders share a qualifier,
		// the one iterated later overwrites the earlier one.
		for (final PlaceholderModel ph : template.getPlaceholders())
		{
			final Placeholder p = (Placeholder) getModelService().get(ph);
			ret.put(p.getQualifier(), Placeholder.valueToString(p.getRawValue(_item)));
		}
		return ret;

	}

	@Override
	public String getPreview(final PlacementModel placement)
	{
		String ret = null;

		// The previous preview flag, which may be null, is saved before the flag is forced to
		// TRUE, so that the finally block can put it back exactly as it was.
		final Boolean isPreview_currentValue = (Boolean) JaloSession.getCurrentSession().getAttribute("comet.isPreviewMode");
		JaloSession.getCurrentSession().setAttribute("comet.isPreviewMode", Boolean.TRUE);

		// Rendering uses the cockpit's global data language. The user's session language is saved
		// here and restored in the finally block, even when rendering fails.
		final Language userLanguage = JaloSession.getCurrentSession().getSessionContext().getLanguage();
		final String dataLanguage = UISessionUtils.getCurrentSession().getGlobalDataLanguageIso();
		JaloSession.getCurrentSession().getSessionContext()
				.setLanguage(C2LManager.getInstance().getLanguageByIsoCode(dataLanguage));

		try
		{
			String template = null;

			// The layout template's preview template is used first, and the placeholder template's
			// preview template only when the first one is null.
			final LayoutTemplateModel layoutTemplateModel = placement.getLayoutTemplate();
			if (layoutTemplateModel != null)
			{
				template = layoutTemplateModel.getPreviewTemplate();
			}
			if (template == null)
			{
				final PlaceholderTemplateModel placeholderTemplate = placement.getPlaceholderTemplate();
				if (placeholderTemplate != null)
				{
					template = placeholderTemplate.getPreviewTemplate();
				}
			}
			Item item = null;
			// Only item placements have an item to render; for any other placement, item stays
			// null and the result is null.
			if (placement instanceof ItemPlacementModel)
			{
				item = (Item) getModelService().getSource((((ItemPlacementModel) placement).getItem()));
			}
			if (template != null && item != null)
			{
				final StringWriter writer = new StringWriter();

				final Properties velocityEngineProperties = new Properties();
				final VelocityEngine ve = CommonsManager.getInstance().getVelocityEngine(velocityEngineProperties);
				final VelocityContext vc = new VelocityContext();

				final PlaceholderTemplateModel placeholderTemplate = placement.getPlaceholderTemplate();
				if (placeholderTemplate != null)
				{
					// Only placeholders whose encoded qualifier appears as a $variable in the
					// template are evaluated. For example, qualifier "price.value" is computed
					// only if the template contains "$price_value", which avoids evaluating values
					// the template never uses.
					final Matcher match = variablesPattern.matcher(template);
					final Set<String> variables = new HashSet<String>();
					while (match.find())
					{
						variables.add(match.group(1));
					}
					for (final PlaceholderModel pl : placeholderTemplate.getPlaceholders())
					{
						final String qualif = getEncodedQualifier(pl.getQualifier());
						if (variables.contains(qualif))
						{
							vc.put(qualif, getValue(pl, placement, item));
						}
					}
				}
				// These fixed names are put after the placeholder values, so they replace any
				// placeholder whose encoded qualifier is "placement", "item", "layouttemplate",
				// "previewmediaurl" or "placeholdertemplate".
				vc.put("placement", placement);
				vc.put("item", item);
				if (layoutTemplateModel != null)
				{
					vc.put("layouttemplate", layoutTemplateModel);
					// An empty string stands in for a missing preview media, so the template
					// always has a value for this name.
					vc.put("previewmediaurl",
							layoutTemplateModel.getPreviewMedia() == null ? "" : layoutTemplateModel.getPreviewMedia().getURL());
				}
				if (placeholderTemplate != null)
				{
					vc.put("placeholdertemplate", placeholderTemplate);
				}
				// The string argument is the Velocity log tag for this evaluation; the rendered
				// output is collected in writer.
				ve.evaluate(vc, writer, "Placement PreviewRenderer", template);

				ret = writer.toString();
			}
		}
		catch (final Exception e)
		{
			// Any rendering error is logged and null is returned; the finally block still restores
			// the language and the preview flag.
			LOG.error("Error getting preview for placement " + placement + " : " + e.getMessage() + " full error:" + e);
		}
		finally
		{
			JaloSession.getCurrentSession().getSessionContext().setLanguage(userLanguage);
			JaloSession.getCurrentSession().setAttribute("comet.isPreviewMode", isPreview_currentValue);
		}
		return ret;
	}

	@Override
	public List<LayoutTemplateModel> getUnassignedLayoutTemplates(final CometConfigurationModel cfg)
	{
		final List<LayoutTemplateModel> ret = new ArrayList<LayoutTemplateModel>();
		// A null type makes queryLayoutTemplates return only templates that have no placeholder
		// template.
		for (final LayoutTemplate g : queryLayoutTemplates(cfg, null))
		{
			ret.add((LayoutTemplateModel) getModelService().get(g));
		}
		return ret;
	}

	@Override
	public Object getValue(final PlaceholderModel placeholder, final PlacementModel placement)
	{
		// This public overload passes the placement's own jalo item as the item to read the value
		// from.
		return getValue(placeholder, placement, (Item) getModelService().getSource(placement));
	}

	protected Object getValue(final PlaceholderModel placeholder, final PlacementModel placementModel, final Item item)
	{
		Object ret = null;
		// The placeholder is loaded by PK outside the try block, so a failure at that step
		// propagates. Errors from evaluating the value are logged and give null.
		final Placeholder ph = (Placeholder) JaloSession.getCurrentSession().getItem(placeholder.getPk());
		try
		{
			ret = ph.getValue(item, (Placement) getModelService().getSource(placementModel));
		}
		catch (final Exception e)
		{
			LOG.error("Error getting value for placeholder " + placeholder.getQualifier() + " and placement " + placementModel
					+ " : " + e.getMessage() + "full error:" + e);
		}
		return ret;
	}

	public LayoutTemplateModel loadLayoutTemplate(final PlaceholderTemplateModel placeholderTemplate, final LayoutTemplate templ)
	{
		// The placeholder template argument is not consulted; the result is just the model of
		// templ.
		final LayoutTemplateModel ret = (LayoutTemplateModel) getModelService().get(templ);
		return ret;
	}

	public PlaceholderTemplateModel loadPlaceholderTemplate(final PlaceholderTemplate pt)
	{
		// After conversion, the model's layout template and placeholder lists are rebuilt from the
		// jalo template.
		return loadPlaceholderTemplateReferences((PlaceholderTemplateModel) getModelService().get(pt), pt);
	}

	protected PlaceholderTemplateModel loadPlaceholderTemplateReferences(final PlaceholderTemplateModel me,
			final PlaceholderTemplate orig)
	{

		final List<AbstractLayoutTemplateModel> layoutTemplates = new ArrayList<AbstractLayoutTemplateModel>();

		// Master pages are converted directly and layout templates go through loadLayoutTemplate.
		// Any other subtype throws IllegalStateException before any setter on the model has run.
		for (final AbstractLayoutTemplate t : orig.getLayoutTemplates())
		{
			if (t instanceof MasterPage)
			{
				layoutTemplates.add((MasterPageModel) getModelService().get(t));
			}
			else if (t instanceof LayoutTemplate)
			{
				layoutTemplates.add(loadLayoutTemplate(me, (LayoutTemplate) t));
			}
			else
			{
				throw new IllegalStateException("cannot load unknown layout template type " + t.getComposedType().getCode() + " of "
						+ t);
			}
		}

		me.setLayoutTemplates(layoutTemplates);
		final List<PlaceholderModel> placeholders = new ArrayList<PlaceholderModel>();
		for (final Placeholder ph : orig.getPlaceholders())
		{
			// Each placeholder model is pointed back at this template model. Both the placeholder
			// models and the template model are changed but not saved.
			final PlaceholderModel phWr = (PlaceholderModel) getModelService().get(ph);
			phWr.setPlaceholderTemplate(me);
			placeholders.add(phWr);
		}
		me.setPlaceholders(placeholders);
		return me;
	}

	protected List<LayoutTemplate> queryLayoutTemplates(final CometConfigurationModel cfg, final String type)
	{
		final GenericQuery q = new GenericQuery(GeneratedPrintConstants.TC.LAYOUTTEMPLATE);
		// Results are always limited to the given configuration; cfg must not be null. No sort
		// order is set, so results come back in the order the search returns them.
		q.addCondition(GenericCondition.equals("cometConfig", JaloSession.getCurrentSession().getItem(cfg.getPk())));
		if (type != null)
		{
			final ComposedType ct = TypeManager.getInstance().getComposedType(type);
			// The set holds the type and all its subtypes. LinkedHashSet drops duplicates and
			// keeps the type first in the IN condition.
			final Collection<ComposedType> types = new LinkedHashSet<ComposedType>();
			types.add(ct);
			types.addAll(ct.getAllSubTypes());
			q.addInnerJoin(GeneratedPrintConstants.TC.PLACEHOLDERTEMPLATE, GenericCondition.createConditionForFieldComparison(
					new GenericSearchField(GeneratedPrintConstants.TC.LAYOUTTEMPLATE, "placeholderTemplate"), Operator.EQUAL,
					new GenericSearchField(GeneratedPrintConstants.TC.PLACEHOLDERTEMPLATE, PlaceholderTemplate.PK)));
			q.addCondition(GenericCondition.createConditionForValueComparison(new GenericSearchField(
					GeneratedPrintConstants.TC.PLACEHOLDERTEMPLATE, "type"), Operator.IN, types));
		}
		else
		{
			// With no type, only layout templates without any placeholder template are returned;
			// getUnassignedLayoutTemplates relies on this.
			q.addCondition(GenericCondition.getNull(new GenericSearchField("placeholderTemplate")));
		}

		return JaloSession.getCurrentSession().search(q).getResult();
	}

	protected List<PlaceholderTemplate> queryPlaceholderTemplates(final CometConfigurationModel cfg, final String type,
			final boolean includeSuperType)
	{

		final List<PlaceholderTemplate> ret = new ArrayList<PlaceholderTemplate>();
		// Walks from the given type up to its root super type and runs one query per level.
		// Results for the exact type come first, then those for each ancestor in turn, and each
		// level is ordered by creation time and then PK.
		for (ComposedType ct = TypeManager.getInstance().getComposedType(type); ct != null; ct = ct.getSuperType())
		{
			final GenericQuery q = new GenericQuery(GeneratedPrintConstants.TC.PLACEHOLDERTEMPLATE);
			q.addCondition(GenericCondition.equals("cometConfig", JaloSession.getCurrentSession().getItem(cfg.getPk())));
			q.addCondition(GenericCondition.equals("type", ct));
			q.addOrderBy(new GenericSearchOrderBy(new GenericSearchField(PlaceholderTemplate.CREATION_TIME), true));
			q.addOrderBy(new GenericSearchOrderBy(new GenericSearchField(PlaceholderTemplate.PK), true));

			ret.addAll(JaloSession.getCurrentSession().search(q).getResult());
		}
		return ret;
	}

	/**
	 * Converts an isocode-keyed map back to a Language-keyed map and turns ItemModel values into
	 * their jalo items. Isocodes that no longer resolve are skipped. A null input gives null.
	 */
	protected Map<Language, Object> unmapLocMap(final Map<String, Object> src)
	{
		if (src == null)
		{
			return null;
		}
		else if (src.isEmpty())
		{
			// The empty input itself is returned through a raw cast, not copied.
			return (Map) src;
		}
		else
		{
			final C2LManager cm = C2LManager.getInstance();
			final Map<Language, Object> ret = new HashMap<Language, Object>();
			for (final Map.Entry<String, Object> e : src.entrySet())
			{
				try
				{
					ret.put(cm.getLanguageByIsoCode(e.getKey()),
							e.getValue() instanceof ItemModel ? getModelService().get((ItemModel) e.getValue()) : e.getValue());
				}
				catch (final JaloItemNotFoundException e1)
				{
					//IGNORE, LOC No longer exists
				}
			}
			return ret;
		}
	}

	@Override
	public int[] getPageDimensions(final PageModel pageModel)
	{
		final PageFormatModel pageFormat = pageModel.getPublication().getPageFormat();
		// Without a page format, each A4 constant is multiplied by the fixed factor and truncated
		// to an int; a constant of 100, for example, would give 283. With a page format, its pixel
		// width and height are used. The result is always {width, height}, and the page's
		// publication must not be null.
		final int width = pageFormat == null ? (int) (PrintCockpitConstants.A4.WIDTH.getValue() * 2.8346456692913384)
				: pageFormat.getWidthInPixel().intValue();
		final int height = pageFormat == null ? (int) (PrintCockpitConstants.A4.HEIGHT.getValue() * 2.8346456692913384)
				: pageFormat.getHeightInPixel().intValue();
		return new int[]
		{ width, height };
	}
}
