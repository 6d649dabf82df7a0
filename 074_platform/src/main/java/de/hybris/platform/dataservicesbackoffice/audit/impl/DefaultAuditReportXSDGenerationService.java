package de.hybris.platform.dataservicesbackoffice.audit.impl;

import de.hybris.platform.audit.internal.config.AuditConfigService;
import de.hybris.platform.audit.internal.config.AuditReportConfig;
import de.hybris.platform.audit.internal.config.Type;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.CollectionTypeModel;
import de.hybris.platform.core.model.type.RelationMetaTypeModel;
import de.hybris.platform.dataservicesbackoffice.audit.AuditReportXSDGenerationService;
import de.hybris.platform.dataservicesbackoffice.dto.xmlschema.Attribute;
import de.hybris.platform.dataservicesbackoffice.dto.xmlschema.Keybase;
import de.hybris.platform.dataservicesbackoffice.dto.xmlschema.LocalElement;
import de.hybris.platform.dataservicesbackoffice.dto.xmlschema.ObjectFactory;
import de.hybris.platform.dataservicesbackoffice.dto.xmlschema.Schema;
import de.hybris.platform.dataservicesbackoffice.dto.xmlschema.TopLevelComplexType;
import de.hybris.platform.dataservicesbackoffice.dto.xmlschema.TopLevelElement;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.type.TypeService;

import java.math.BigInteger;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.xml.transform.StringResult;

/**
 * Builds an XSD from an audit report configuration. It contains a root element, two shared field
 * types and one complex type per configured type. It also adds complex types for non-atomic
 * mandatory attribute types that nothing else covers.
 */
public class DefaultAuditReportXSDGenerationService implements AuditReportXSDGenerationService
{
	private static final Logger log = LoggerFactory.getLogger(DefaultAuditReportXSDGenerationService.class);
	private static final String XS_STRING = "xs:string";
	private static final String SIMPLE_HYBRIS_FIELD = "simpleHybrisField";
	private static final String LOCALIZED_HYBRIS_FIELD = "localizedHybrisField";
	private static final String UNBOUNDED = "unbounded";
	private static final String HEADER = "header";
	private static final String JAVA_PACKAGE_PREFIX = "java.";
	/**
	 * Identity constraints are matched against this XML Schema name to detect existing xs:unique
	 * entries.
	 */
	private static final QName UNIQUE_QNAME = new QName("http://www.w3.org/2001/XMLSchema", "unique");

	private final ObjectFactory factory = new ObjectFactory();

	private TypeService typeService;
	private AuditConfigService auditConfigService;

	@Override
	public String generate(final String auditConfigName) throws JAXBException
	{
		var auditReportConfig = getAuditConfigService().getConfigForName(auditConfigName);
		var allTypes = auditReportConfig.getAllTypes();
		var schema = factory.createSchema();

		// The root element refers to a complex type named after the root type code. That reference
		// resolves only if a complex type of that name is added below.
		schema.getSimpleTypeOrComplexTypeOrGroup().add(buildRootElement(auditReportConfig));
		// Every atomic element refers to these two shared types by name, so each is added once
		// here rather than per type.
		schema.getSimpleTypeOrComplexTypeOrGroup().add(buildSimpleHybrisField());
		schema.getSimpleTypeOrComplexTypeOrGroup().add(buildLocalizedHybrisField());
		// buildComplexType may append extra complex types to schema for mandatory reference types.
		// The allTypes list itself is not changed.
		allTypes.forEach(auditConfigType -> buildComplexType(allTypes, schema, auditConfigType));
		return marshaller(schema);
	}

	/**
	 * Build a rootElement for audit report configuration's root type
	 *
	 * @param auditReportConfig
	 * 		audit report configuration
	 * @return top level element for root type
	 */
	protected TopLevelElement buildRootElement(final AuditReportConfig auditReportConfig)
	{
		var rootTypeCode = auditReportConfig.getGivenRootType().getCode();
		var rootTypeElement = factory.createTopLevelElement();

		rootTypeElement.setName(rootTypeCode);
		// An unqualified QName, so it matches complex types named by their plain type code.
		rootTypeElement.setType(QName.valueOf(rootTypeCode));
		return rootTypeElement;
	}

	/**
	 * Build complex type for audit report configuration type
	 *
	 * @param allTypes
	 * 		all types set to audit report configuration
	 * @param schema
	 * 		saved complex types
	 * @param auditConfigType
	 * 		audit report configuration type
	 */
	protected void buildComplexType(List<Type> allTypes, Schema schema, Type auditConfigType)
	{
		var complexType = factory.createTopLevelComplexType();

		complexType.setSequence(factory.createExplicitGroup());
		complexType.setName(auditConfigType.getCode());
		// The type is registered before its attributes are built. A mandatory attribute that
		// points back to this type then finds it in the schema instead of recursing forever.
		schema.getSimpleTypeOrComplexTypeOrGroup().add(complexType);

		buildAtomicAttributes(auditConfigType, complexType);
		buildReferenceAttributes(auditConfigType, complexType);
		buildRelationAttributes(auditConfigType, complexType);
		buildVirtualAttributes(auditConfigType);
		// This must run after the attribute builders, because it is skipped once any of their
		// elements already carries a unique constraint.
		addUniqueAttributes(auditConfigType, complexType);
		addMandatoryAttributes(auditConfigType, complexType, allTypes, schema);
	}

	/**
	 * Virtual attributes must be skipped when audit report XSD generation.
	 *
	 * @param auditConfigType
	 * 		audit report configuration type
	 */
	protected void buildVirtualAttributes(final Type auditConfigType)
	{
		auditConfigType.getVirtualAttributes()
				.forEach(v -> log.info("Virtual attribute [{}] is not added to audit report XSD.", v.getAttributeName()));
	}

	/**
	 * Add all atomic attributes to audit report XSD
	 *
	 * @param auditConfigType
	 * 		audit report configuration type
	 * @param complexType
	 * 		audit report XSD type
	 */
	protected void buildAtomicAttributes(final Type auditConfigType, final TopLevelComplexType complexType)
	{
		auditConfigType.getAllAtomicAttributes().forEach(atomicAttr -> {
			try
			{
				var atomicAttribute = getTypeService()
						.getAttributeDescriptor(auditConfigType.getCode(), atomicAttr.getQualifier());

				// PK-typed attributes and attributes without a type are left out of the XSD.
				if (atomicAttribute.getAttributeType() != null && !atomicAttribute.getAttributeType().getCode()
						.equals(PK.class.getName()))
				{
					complexType.getSequence().getParticle()
							.add(factory.createGroupElement(createAtomicAttributeElement(atomicAttribute, auditConfigType)));
				}
			}
			catch (UnknownIdentifierException e)
			{
				// Only this attribute is skipped; the loop continues with the next one.
				log.warn("Attribute [{}] not exist in Type system for [{}], it is not added to audit report XSD.",
						atomicAttr.getQualifier(), auditConfigType.getCode());
			}
		});
	}

	/**
	 * Add all reference attributes to audit report XSD
	 *
	 * @param auditConfigType
	 * 		audit report configuration type
	 * @param complexType
	 * 		audit report XSD type
	 */
	protected void buildReferenceAttributes(final Type auditConfigType, final TopLevelComplexType complexType)
	{
		auditConfigType.getAllReferenceAttributes().forEach(referenceAttr -> {
			try
			{
				var attr = getTypeService().getAttributeDescriptor(auditConfigType.getCode(), referenceAttr.getQualifier());

				// The element is typed by the configured target type code. A many-valued reference
				// becomes an optional repeating element, and uniqueness comes from the type system
				// descriptor.
				complexType.getSequence().getParticle().add(factory.createGroupElement(
						createElement(attr.getQualifier(), referenceAttr.getType().getCode(), Boolean.TRUE.equals(referenceAttr.getMany()),
								Boolean.TRUE.equals(attr.getUnique()))));
			}
			catch (UnknownIdentifierException e)
			{
				log.warn("Attribute [{}] not exist in Type system for [{}], it is not added to audit report XSD.",
						referenceAttr.getQualifier(), auditConfigType.getCode());
			}
		});
	}

	/**
	 * Add all relation attributes to audit report XSD
	 *
	 * @param auditConfigType
	 * 		audit report configuration type
	 * @param complexType
	 * 		audit report XSD type
	 */
	protected void buildRelationAttributes(final Type auditConfigType, final TopLevelComplexType complexType)
	{
		auditConfigType.getRelationAttributes().forEach(relationAttr -> {
			try
			{
				// The relation code must name a relation type. Only UnknownIdentifierException is
				// caught here.
				var typeModel = (RelationMetaTypeModel) getTypeService().getTypeForCode(relationAttr.getRelation());

				// The element is named after the relation's source attribute, but uniqueness is
				// taken from its target attribute.
				complexType.getSequence().getParticle().add(factory.createGroupElement(
						createElement(typeModel.getSourceAttribute().getQualifier(), relationAttr.getType().getCode(),
								Boolean.TRUE.equals(relationAttr.getMany()), Boolean.TRUE.equals(typeModel.getTargetAttribute().getUnique()))));
			}
			catch (UnknownIdentifierException e)
			{
				log.warn(
						"Relation Attribute [{}] not exist in Type system for [{}], it is not added to audit report XSD.",
						relationAttr.getRelation(), auditConfigType.getCode());
			}
		});
	}

	/**
	 * Marshal the audit report XSD to String
	 *
	 * @param schema
	 * 		audit report XSD schema
	 * @return audit report XSD as String
	 * @throws JAXBException
	 * 		throws exception when marshalling is not successful
	 */
	protected String marshaller(final Schema schema) throws JAXBException
	{
		// A new JAXB context is created on every call, bound to the ObjectFactory package.
		var jaxbContext = JAXBContext.newInstance(ObjectFactory.class.getPackage().getName());
		var marshaller = jaxbContext.createMarshaller();
		var result = new StringResult();
		marshaller.marshal(schema, result);
		// For example, <xs:element xmlns="" name="code"/> becomes <xs:element name="code"/>. The
		// leading space is removed as well.
		return cleanXSD(result.toString());
	}

	/**
	 * Remove empty namespace declarations from XSD
	 *
	 * @param xsdString
	 * 		original XSD as String
	 * @return cleaned XSD as String
	 */
	protected String cleanXSD(final String xsdString)
	{
		//Marshaller adds empty namespace to the xmlns attribute, this method removes empty namespaces
		return xsdString.replaceAll(" xmlns=\"\"", "");
	}

	/**
	 * Add all unique attributes under audit config type and its super types to audit report XSD.
	 *
	 * @param auditConfigType
	 * 		audit report configuration type
	 * @param complexType
	 * 		audit report XSD type
	 */
	protected void addUniqueAttributes(final Type auditConfigType, final TopLevelComplexType complexType)
	{
		// If there is any unique attribute already added in audit report xsd, it should be skipped
		if (!hasUniqueAttribute(complexType))
		{
			var typeCode = auditConfigType.getCode();
			try
			{
				// Attributes already configured for the type are excluded, and only java.* typed
				// unique attributes are emitted.
				findUniqueAttributes(auditConfigType, typeCode).forEach(attr -> {
					// If the unique attribute is not a java class, can be ignored.
					if (isAtomicAttribute(attr.getAttributeType().getCode()))
					{
						log.info("Unique attribute [{}:{}] is added into type [{}].", attr.getQualifier(),
								attr.getAttributeType().getCode(), typeCode);
						complexType.getSequence().getParticle()
								.add(factory.createGroupElement(createAtomicAttributeElement(attr, auditConfigType)));
					}
				});
			}
			catch (UnknownIdentifierException e)
			{
				// If the type code is unknown, every unique attribute of this type is skipped, not
				// just one.
				log.warn("Type [{}] not exist in Type system, it is not added to audit report XSD.", typeCode);
			}
		}
	}

	/**
	 * Add all mandatory attributes under audit config type and its super types to audit report XSD.
	 *
	 * @param auditConfigType
	 * 		audit report configuration type
	 * @param complexType
	 * 		audit report XSD type
	 * @param allTypes
	 * 		all types of audit report configuration type
	 * @param schema
	 * 		audit report XSD
	 */
	protected void addMandatoryAttributes(final Type auditConfigType, final TopLevelComplexType complexType,
			final List<Type> allTypes, final Schema schema)
	{
		var typeCode = auditConfigType.getCode();
		try
		{
			// Mandatory here means not unique, not PK, not optional, without a default value, and
			// stored in a database column.
			findMandatoryAttributes(auditConfigType, typeCode).forEach(attr -> {
				var mandatoryAttrTypeCode = attr.getAttributeType().getCode();
				var qualifier = attr.getQualifier();
				// For a collection the element is typed by the collection type's own code, not by
				// its element type.
				boolean isCollection = attr.getAttributeType() instanceof CollectionTypeModel;
				log.info("Mandatory attribute [{}:{}] is added into type [{}].", qualifier, mandatoryAttrTypeCode, typeCode);
				if (isAtomicAttribute(mandatoryAttrTypeCode))
				{
					complexType.getSequence().getParticle()
							.add(factory.createGroupElement(createAtomicAttributeElement(attr, auditConfigType)));
				}
				else
				{
					complexType.getSequence().getParticle()
							.add(factory.createGroupElement(createElement(qualifier, mandatoryAttrTypeCode, isCollection, false)));
					// The schema check stops a type from being built twice. The config check
					// leaves configured types to the loop in generate.
					if (!isTypeCodeInSchema(schema, mandatoryAttrTypeCode) && !isTypeCodeInAuditConfig(allTypes, mandatoryAttrTypeCode))
					{
						log.debug("{} not found in schema and audit report config.", mandatoryAttrTypeCode);
						// The built Type carries only a code, so its content comes from the type
						// system's unique and mandatory attributes. This can recurse further, and
						// it ends because each type enters the schema before its attributes are
						// built.
						buildComplexType(allTypes, schema, Type.builder().withCode(mandatoryAttrTypeCode).build());
					}
				}
			});
		}
		catch (UnknownIdentifierException e)
		{
			log.warn("Type [{}] not exist in Type system, it is not added to audit report XSD.", typeCode);
		}
	}

	/**
	 * Check whether the attributeTypeCode is a java.* class or not
	 */
	protected boolean isAtomicAttribute(final String attributeTypeCode)
	{
		// For example, java.lang.String counts as atomic, while a composed type code such as
		// Product does not.
		return attributeTypeCode.startsWith(JAVA_PACKAGE_PREFIX);
	}

	/**
	 * Find out all unique attributes under auditConfigType and its super types
	 *
	 * @param auditConfigType
	 * 		audit report configuration type
	 * @param typeCode
	 * 		type code
	 * @return the list of all unique attributes found
	 */
	protected List<AttributeDescriptorModel> findUniqueAttributes(final Type auditConfigType, final String typeCode)
	{
		// The attribute is excluded if its qualifier matches a configured one, ignoring case.
		return getTypeService().getAttributeDescriptorsForType(getTypeService().getComposedTypeForCode(typeCode)).stream()
				.filter(attr -> !isAttributeInAuditConfig(auditConfigType, attr) && attr.getUnique()).collect(Collectors.toList());
	}

	/**
	 * Find out all mandatory attributes under auditConfigType and its super types
	 *
	 * @param auditConfigType
	 * 		audit report configuration type
	 * @param typeCode
	 * 		type code
	 * @return the list of all mandatory attributes found
	 */
	protected List<AttributeDescriptorModel> findMandatoryAttributes(final Type auditConfigType, final String typeCode)
	{
		return getTypeService().getAttributeDescriptorsForType(getTypeService().getComposedTypeForCode(typeCode)).stream()
				.filter(attr -> !isAttributeInAuditConfig(auditConfigType, attr) && isRequiredMandatoryAttribute(attr))
				.collect(Collectors.toList());
	}

	/**
	 * Check whether the type code exists in audit report configuration
	 *
	 * @param allTypes
	 * 		all types of a audit report configuration type
	 * @param typeCode
	 * 		type code
	 * @return check result
	 */
	protected boolean isTypeCodeInAuditConfig(final List<Type> allTypes, final String typeCode)
	{
		return allTypes.stream().anyMatch(a -> a.getCode().equals(typeCode));
	}

	/**
	 * Check whether the type code is defined as a complex type in XSD schema
	 *
	 * @param schema
	 * 		XSD schema
	 * @param typeCode
	 * 		type code
	 * @return check result
	 */
	protected boolean isTypeCodeInSchema(final Schema schema, final String typeCode)
	{
		return schema.getSimpleTypeOrComplexTypeOrGroup().stream().filter(t -> t instanceof TopLevelComplexType)
				.map(TopLevelComplexType.class::cast).anyMatch(t -> t.getName().equals(typeCode));
	}

	/**
	 * Check whether the attribute exists in audit report configuration type and its super types
	 *
	 * @param auditConfigType
	 * 		audit report configuration type
	 * @param attr
	 * 		attribute
	 * @return check result
	 */
	protected boolean isAttributeInAuditConfig(final Type auditConfigType, final AttributeDescriptorModel attr)
	{
		// Qualifiers are compared ignoring case against atomic and reference attributes only;
		// relation attributes are not consulted.
		if (!auditConfigType.getAllAtomicAttributes().stream().anyMatch(a -> a.getQualifier().equalsIgnoreCase(attr.getQualifier())) && !auditConfigType.getAllReferenceAttributes().stream().anyMatch(r -> r.getQualifier().equalsIgnoreCase(attr.getQualifier())))
		{
			return false;
		}
		return true;
	}

	/**
	 * Check whether it is required mandatory attribute or not
	 *
	 * @param attr
	 * 		attribute
	 * @return check result
	 */
	protected boolean isRequiredMandatoryAttribute(final AttributeDescriptorModel attr)
	{
		// All five conditions must hold. An attribute with a null type passes the PK check.
		if (!Boolean.TRUE.equals(attr.getUnique()) //unique attributes will be handled by addUniqueAttributes
				&& (attr.getAttributeType() == null || !PK.class.getName().equals(attr.getAttributeType().getCode())) // pk attributes should be ignored
				&& !Boolean.TRUE.equals(attr.getOptional()) // optional attributes should be ignored
				&& attr.getDefaultValue() == null // attributes having default values should be ignored
				&& StringUtils.isNotEmpty(attr.getDatabaseColumn())) // non-persistent attributes should be ignored
		{
			return true;
		}
		return false;
	}

	/**
	 * Check whether audit report XSD contains defined unique attribute or not
	 *
	 * @param complexType
	 * 		audit report XSD type
	 * @return check result
	 */
	protected boolean hasUniqueAttribute(final TopLevelComplexType complexType)
	{
		// Any xs:unique constraint on any element of the sequence counts, whichever attribute it
		// belongs to.
		return complexType.getSequence().getParticle().stream().filter(e -> e instanceof JAXBElement)
				.map(JAXBElement.class::cast).map(JAXBElement::getValue).filter(e -> e instanceof LocalElement)
				.map(LocalElement.class::cast).collect(Collectors.toList()).stream()
				.anyMatch(element -> element.getIdentityConstraint().stream()
						.anyMatch(identityConstraint -> (identityConstraint instanceof JAXBElement
								&& UNIQUE_QNAME.equals(((JAXBElement) identityConstraint).getName()))));
	}

	/**
	 * Create attribute element from a reference
	 *
	 * @param name
	 * 		element name
	 * @param type
	 * 		element type
	 * @param isMany
	 * 		if it is a collection or not
	 * @param isUnique
	 * 		if it is unique or not
	 * @return attribute element
	 */
	protected LocalElement createElement(final String name, final String type, final boolean isMany, final boolean isUnique)
	{
		var localElement = factory.createLocalElement();
		localElement.setName(name);
		localElement.setType(QName.valueOf(type));
		// A collection may be absent or repeated. The unique constraint is added in both branches,
		// so it does not depend on isMany.
		if (isMany)
		{
			localElement.setMinOccurs(BigInteger.ZERO);
			localElement.setMaxOccurs(UNBOUNDED);
			if (isUnique)
			{
				localElement.getIdentityConstraint().add(factory.createUnique(createKeybase(type, name)));
			}
		}
		else if (isUnique)
		{
			localElement.getIdentityConstraint().add(factory.createUnique(createKeybase(type, name)));
		}
		return localElement;
	}

	/**
	 * Create attribute element from the attribute
	 *
	 * @param attr
	 * 		attribute
	 * @param type
	 * 		type
	 * @return attribute element
	 */
	protected LocalElement createAtomicAttributeElement(final AttributeDescriptorModel attr, final Type type)
	{
		var localElement = factory.createLocalElement();
		localElement.setName(attr.getQualifier());
		// Localized fields never get occurrence bounds, even when the attribute type is a
		// collection.
		if (Boolean.TRUE.equals(attr.getLocalized()))
		{
			localElement.setType(QName.valueOf(LOCALIZED_HYBRIS_FIELD));
		}
		else
		{
			localElement.setType(QName.valueOf(SIMPLE_HYBRIS_FIELD));
			if (attr.getAttributeType() instanceof CollectionTypeModel)
			{
				localElement.setMinOccurs(BigInteger.ZERO);
				localElement.setMaxOccurs(UNBOUNDED);
				var typeCode = ((CollectionTypeModel) attr.getAttributeType()).getElementType().getCode();
				// Collections of composed types are typed by the element type code; collections of
				// java.* types keep simpleHybrisField.
				if (!isAtomicAttribute(typeCode))
				{
					localElement.setType(QName.valueOf(typeCode));
				}
			}
		}
		if (attr.getUnique())
		{
			// The key uses the configured type code, so an inherited attribute is keyed to the
			// subtype.
			localElement.getIdentityConstraint().add(factory.createUnique(createKeybase(type.getCode(), attr.getQualifier())));
		}
		return localElement;
	}

	/**
	 * Create key base when a field is unique
	 *
	 * @param type
	 * 		type code
	 * @param attr
	 * 		attribute code
	 * @return key base
	 */
	protected Keybase createKeybase(final String type, final String attr)
	{
		var keybase = factory.createKeybase();
		// For example, type Product and attribute code give the name unique_product_code, the
		// selector product and the field code.
		keybase.setName(uniqueKey(type, attr));
		keybase.setSelector(factory.createSelector());
		// Selector and field paths are lower-cased, matching the lower-cased key name.
		keybase.getSelector().setXpath(type.toLowerCase());

		var field = factory.createField();
		field.setXpath(attr.toLowerCase());
		keybase.getField().add(field);
		return keybase;
	}

	/**
	 * Generate unique key
	 *
	 * @param type
	 * 		type code
	 * @param attr
	 * 		attribute code
	 * @return unique key
	 */
	protected String uniqueKey(final String type, final String attr)
	{
		// For example, ("Product", "Code") returns "unique_product_code".
		return String.format("unique_%s_%s", type.toLowerCase(), attr.toLowerCase());
	}

	/**
	 * Create attribute complex type with simple content
	 *
	 * @return top level complex type
	 */
	protected TopLevelComplexType buildSimpleHybrisField()
	{
		// Describes string content with a header attribute, as in <code header="...">value</code>.
		var simpleHybrisFieldType = factory.createTopLevelComplexType();
		var simpleContent = factory.createSimpleContent();
		var simpleExtensionType = factory.createSimpleExtensionType();
		var headerAttr = createAttribute(HEADER, XS_STRING);
		simpleExtensionType.setBase(QName.valueOf(XS_STRING));
		simpleExtensionType.getAttributeOrAttributeGroup().add(headerAttr);
		simpleContent.setExtension(simpleExtensionType);
		simpleHybrisFieldType.setName(SIMPLE_HYBRIS_FIELD);
		simpleHybrisFieldType.setSimpleContent(simpleContent);
		return simpleHybrisFieldType;
	}

	/**
	 * Create localized attribute complex type
	 *
	 * @return top level complex type
	 */
	protected TopLevelComplexType buildLocalizedHybrisField()
	{
		// Describes zero or more value children, each with a locale attribute, plus a header
		// attribute on the field itself.
		var localizedHybrisFieldType = factory.createTopLevelComplexType();
		var headerAttr = createAttribute(HEADER, XS_STRING);
		var localElement = factory.createLocalElement();
		localElement.setName("value");
		localElement.setMaxOccurs(UNBOUNDED);
		localElement.setMinOccurs(BigInteger.ZERO);
		localElement.setComplexType(factory.createLocalComplexType());
		localElement.getComplexType().setSimpleContent(factory.createSimpleContent());
		localElement.getComplexType().getSimpleContent().setExtension(factory.createSimpleExtensionType());
		localElement.getComplexType().getSimpleContent().getExtension().setBase(QName.valueOf(XS_STRING));
		localElement.getComplexType().getSimpleContent().getExtension().getAttributeOrAttributeGroup()
				.add(createAttribute("locale", XS_STRING));

		localizedHybrisFieldType.setName(LOCALIZED_HYBRIS_FIELD);
		localizedHybrisFieldType.setSequence(factory.createExplicitGroup());
		localizedHybrisFieldType.getSequence().getParticle().add(factory.createGroupElement(localElement));
		localizedHybrisFieldType.getAttributeOrAttributeGroup().add(headerAttr);
		return localizedHybrisFieldType;
	}

	/**
	 * Create header and locale attribute
	 *
	 * @param name
	 * 		attribute name
	 * @param type
	 * 		attribute type
	 * @return XSD attribute
	 */
	protected Attribute createAttribute(final String name, final String type)
	{
		var attribute = factory.createAttribute();
		attribute.setName(name);
		attribute.setType(QName.valueOf(type));
		return attribute;
	}

	protected TypeService getTypeService()
	{
		return typeService;
	}

	/**
	 * Must be injected, because every generation step looks up types through this service.
	 */
	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	protected AuditConfigService getAuditConfigService()
	{
		return auditConfigService;
	}

	/**
	 * Must be injected, because generate resolves the configuration by name through this service.
	 */
	@Required
	public void setAuditConfigService(final AuditConfigService auditConfigService)
	{
		this.auditConfigService = auditConfigService;
	}
}
