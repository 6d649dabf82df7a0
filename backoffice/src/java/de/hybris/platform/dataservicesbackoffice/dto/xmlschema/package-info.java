/**
 * The XML Schema documents that the audit report XSD export writes: the elements of the schema namespace it uses, bound
 * with JAXB (prefix <code>xs</code>).
 */
@XmlSchema(namespace = "http://www.w3.org/2001/XMLSchema", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(prefix = "xs", namespaceURI = "http://www.w3.org/2001/XMLSchema"))
package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
