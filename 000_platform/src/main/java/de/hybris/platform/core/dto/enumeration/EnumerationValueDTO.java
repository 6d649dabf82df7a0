package de.hybris.platform.core.dto.enumeration;

import de.hybris.platform.core.dto.ItemDTO;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of an enumeration value, identified by its PK as any item (an enumeration value reaches the models as a
 * HybrisEnumValue, which has no model class of its own).
 */
@XmlRootElement(name = "enumerationvalue")
public class EnumerationValueDTO extends ItemDTO
{
}
