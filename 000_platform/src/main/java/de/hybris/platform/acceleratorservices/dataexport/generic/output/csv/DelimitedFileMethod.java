package de.hybris.platform.acceleratorservices.dataexport.generic.output.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;


/**
 * Marks the property (by its setter) that fills a column of a delimited file (see {@link DelimitedFile}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DelimitedFileMethod
{
	/**
	 * @return the column, counted from 1
	 */
	int position();

	/**
	 * @return the name of the column
	 */
	String name();
}
