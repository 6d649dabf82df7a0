/*
 * JAXB registry for the schema package. The create methods return plain instances. The two
 * XmlElementDecl methods declare the xs:element and xs:unique names that the element-reference
 * lists of ExplicitGroup and LocalElement need.
 */
package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;


/**
 * Creates the schema's components, and the <code>xs:element</code> and <code>xs:unique</code> elements that wrap local
 * elements and identity constraints.
 */
@XmlRegistry
public class ObjectFactory
{
	/**
	 * The W3C XML Schema namespace, shared by both wrapper names.
	 */
	private static final String XS = "http://www.w3.org/2001/XMLSchema";
	private static final QName ELEMENT = new QName(XS, "element");
	private static final QName UNIQUE = new QName(XS, "unique");

	public Schema createSchema()
	{
		return new Schema();
	}

	public TopLevelElement createTopLevelElement()
	{
		return new TopLevelElement();
	}

	public TopLevelComplexType createTopLevelComplexType()
	{
		return new TopLevelComplexType();
	}

	public LocalComplexType createLocalComplexType()
	{
		return new LocalComplexType();
	}

	public ExplicitGroup createExplicitGroup()
	{
		return new ExplicitGroup();
	}

	public LocalElement createLocalElement()
	{
		return new LocalElement();
	}

	public Keybase createKeybase()
	{
		return new Keybase();
	}

	public Selector createSelector()
	{
		return new Selector();
	}

	public Field createField()
	{
		return new Field();
	}

	public Attribute createAttribute()
	{
		return new Attribute();
	}

	public SimpleContent createSimpleContent()
	{
		return new SimpleContent();
	}

	public SimpleExtensionType createSimpleExtensionType()
	{
		return new SimpleExtensionType();
	}

	/**
	 * The scope limits this declaration to ExplicitGroup content, so xs:element maps to
	 * LocalElement only inside a sequence. The top-level xs:element of Schema is bound separately,
	 * through TopLevelElement.
	 */
	@XmlElementDecl(namespace = XS, name = "element", scope = ExplicitGroup.class)
	public JAXBElement<LocalElement> createGroupElement(final LocalElement value)
	{
		return new JAXBElement<>(ELEMENT, LocalElement.class, ExplicitGroup.class, value);
	}

	/**
	 * Declared without a scope. The JAXBElement constructor turns the null scope into GlobalScope,
	 * so this name applies wherever an xs:unique reference appears.
	 */
	@XmlElementDecl(namespace = XS, name = "unique")
	public JAXBElement<Keybase> createUnique(final Keybase value)
	{
		return new JAXBElement<>(UNIQUE, Keybase.class, null, value);
	}
}
