package de.hybris.platform.impex.jalo.translators;

import de.hybris.platform.catalog.CatalogVersionService;
import de.hybris.platform.catalog.enums.ClassificationAttributeTypeEnum;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.catalog.model.ProductFeatureModel;
import de.hybris.platform.catalog.model.classification.ClassAttributeAssignmentModel;
import de.hybris.platform.classification.ClassificationSystemService;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.impex.jalo.header.HeaderValidationException;
import de.hybris.platform.impex.jalo.header.StandardColumnDescriptor;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.List;


/**
 * Translates the field of a special column of a product header that names a classification attribute
 * (<code>@weight[translator=...ClassificationAttributeTranslator,system=..,version=..,class=..,unit=..]</code>): the
 * field becomes the product's feature of the attribute that the class has in the classification system version (a
 * number, a boolean or a text, as the attribute's assignment types it), in the unit of the <code>unit</code> modifier if
 * one is given, in the language of the <code>lang</code> modifier for a localized attribute, replacing the product's
 * earlier values of the attribute (in that language). An empty field leaves them as they are.
 */
public class ClassificationAttributeTranslator extends AbstractValueTranslator
{
	public static final String SYSTEM = "system";
	public static final String VERSION = "version";
	public static final String CLASS = "class";
	public static final String UNIT = "unit";

	private static final String FEATURES_QUERY = "SELECT {pk} FROM {ProductFeature} WHERE {product} = ?product"
			+ " AND {classificationAttributeAssignment} = ?assignment";
	private static final String LANGUAGE_CONDITION = " AND {language} = ?language";
	private static final String NO_LANGUAGE_CONDITION = " AND {language} IS NULL";

	private ClassAttributeAssignmentModel assignment;
	private String qualifier;
	private String unit;
	private LanguageModel language;

	/**
	 * Finds the attribute's assignment of the column's class and system version (and the unit if one is named).
	 *
	 * @throws HeaderValidationException
	 *            if the header's type is no product type, a modifier is missing or the class has no such attribute
	 */
	@Override
	public void validate(final StandardColumnDescriptor columnDescriptor) throws HeaderValidationException
	{
		if (!Product.class.isAssignableFrom(columnDescriptor.getHeader().getConfiguredComposedType().getJaloClass()))
		{
			throw invalid(columnDescriptor, columnDescriptor.getHeader().getConfiguredComposedType().getCode()
					+ " is no product type");
		}
		final String system = columnDescriptor.getModifier(SYSTEM);
		final String version = columnDescriptor.getModifier(VERSION);
		final String classCode = columnDescriptor.getModifier(CLASS);
		if (system == null || version == null || classCode == null)
		{
			throw invalid(columnDescriptor, "it needs the modifiers system, version and class");
		}
		final String attributeCode = columnDescriptor.getQualifier().substring(1);
		try
		{
			final CatalogVersionModel systemVersion = Registry.getApplicationContext()
					.getBean("catalogVersionService", CatalogVersionService.class).getCatalogVersion(system, version);
			final ClassificationSystemService systemService = Registry.getApplicationContext().getBean(
					"classificationSystemService", ClassificationSystemService.class);
			assignment = systemService.getAttributeAssignment(systemVersion, classCode, attributeCode);
			final String unitCode = columnDescriptor.getModifier(UNIT);
			unit = unitCode == null || unitCode.isEmpty() ? null : unitCode;
			if (unit != null)
			{
				systemService.getAttributeUnitForCode(systemVersion, unit);
			}
		}
		catch (final UnknownIdentifierException e)
		{
			throw invalid(columnDescriptor, e.getMessage());
		}
		final String isoCode = columnDescriptor.getModifier(StandardColumnDescriptor.LANGUAGE);
		if (isoCode != null)
		{
			try
			{
				language = Registry.getApplicationContext().getBean("commonI18NService", CommonI18NService.class)
						.getLanguage(isoCode);
			}
			catch (final UnknownIdentifierException e)
			{
				throw invalid(columnDescriptor, "unknown language " + isoCode);
			}
		}
		qualifier = system + "/" + version + "/" + classCode + "." + attributeCode;
	}

	/**
	 * Stores the field's value as the product's feature of the attribute.
	 *
	 * @return null: the value is written into the feature, not into an attribute of the product
	 * @throws JaloInvalidParameterException
	 *            if the field isn't a value of the attribute's type
	 */
	@Override
	public Object importValue(final String valueExpr, final Item forItem) throws JaloInvalidParameterException
	{
		if (valueExpr == null || valueExpr.trim().isEmpty())
		{
			return null;
		}
		final Object value = convert(valueExpr.trim());
		final ModelService modelService = Registry.getApplicationContext().getBean("modelService", ModelService.class);
		final ProductModel product = modelService.get(forItem);
		final FlexibleSearchQuery query = new FlexibleSearchQuery(FEATURES_QUERY
				+ (language == null ? NO_LANGUAGE_CONDITION : LANGUAGE_CONDITION));
		query.addQueryParameter("product", product);
		query.addQueryParameter("assignment", assignment);
		if (language != null)
		{
			query.addQueryParameter("language", language);
		}
		final List<ProductFeatureModel> old = Registry.getApplicationContext()
				.getBean("flexibleSearchService", FlexibleSearchService.class).<ProductFeatureModel> search(query).getResult();
		modelService.removeAll(old);
		final ProductFeatureModel feature = modelService.create(ProductFeatureModel.class);
		modelService.setAttributeValue(feature, "product", product);
		modelService.setAttributeValue(feature, "qualifier", qualifier);
		modelService.setAttributeValue(feature, ProductFeatureModel.CLASSIFICATIONATTRIBUTEASSIGNMENT, assignment);
		modelService.setAttributeValue(feature, "valuePosition", Integer.valueOf(0));
		modelService.setAttributeValue(feature, "featurePosition", Integer.valueOf(0));
		modelService.setAttributeValue(feature, ProductFeatureModel.VALUE, value);
		modelService.setAttributeValue(feature, "language", language);
		if (unit != null)
		{
			modelService.setAttributeValue(feature, "unit", Registry.getApplicationContext()
					.getBean("classificationSystemService", ClassificationSystemService.class)
					.getAttributeUnitForCode(assignment.getSystemVersion(), unit));
		}
		modelService.save(feature);
		return null;
	}

	private Object convert(final String text)
	{
		final ClassificationAttributeTypeEnum type = assignment.getAttributeType();
		if (type == null || ClassificationAttributeTypeEnum.STRING.equals(type))
		{
			return text;
		}
		if (ClassificationAttributeTypeEnum.NUMBER.equals(type))
		{
			try
			{
				return Double.valueOf(text);
			}
			catch (final NumberFormatException e)
			{
				throw new JaloInvalidParameterException("'" + text + "' is no number of " + qualifier, 0);
			}
		}
		if (ClassificationAttributeTypeEnum.BOOLEAN.equals(type))
		{
			if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text))
			{
				return Boolean.valueOf(text);
			}
			throw new JaloInvalidParameterException("'" + text + "' is no boolean of " + qualifier, 0);
		}
		throw new JaloInvalidParameterException("values of " + type + " attributes such as " + qualifier
				+ " can't be imported from text", 0);
	}

	/**
	 * A feature is written into its own item, it has no text form in a product's line.
	 *
	 * @throws JaloInvalidParameterException
	 *            always
	 */
	@Override
	public String exportValue(final Object value) throws JaloInvalidParameterException
	{
		throw new JaloInvalidParameterException("classification attribute values are imported, not exported", 0);
	}

	private static HeaderValidationException invalid(final StandardColumnDescriptor column, final String message)
	{
		return new HeaderValidationException(column.getHeader(), "column " + column + ": " + message, 0);
	}
}
