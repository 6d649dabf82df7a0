package de.hybris.platform.acceleratorservices.dataexport.generic.output.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Marks a class whose objects are written as the rows of a delimited (CSV) file.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DelimitedFile
{
	/**
	 * @return the delimiter between the columns
	 */
	String delimiter();
}
