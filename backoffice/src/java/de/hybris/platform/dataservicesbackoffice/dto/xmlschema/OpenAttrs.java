package de.hybris.platform.dataservicesbackoffice.dto.xmlschema;

import javax.xml.bind.annotation.XmlTransient;


/**
 * The base of the schema's components.
 */
@XmlTransient
public abstract class OpenAttrs
{
}
