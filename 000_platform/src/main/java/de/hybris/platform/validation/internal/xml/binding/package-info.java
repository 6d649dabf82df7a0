/**
 * The JAXB binding of the Bean Validation 2.0 constraint mapping schema (<code>META-INF/validation-mapping-2.0.xsd</code>
 * of the validation engine), for the elements that the constraints extractor writes.
 */
@XmlSchema(namespace = "http://xmlns.jcp.org/xml/ns/validation/mapping", elementFormDefault = XmlNsForm.QUALIFIED)
package de.hybris.platform.validation.internal.xml.binding;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
