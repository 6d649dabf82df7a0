package de.hybris.platform.impex.enums;

import de.hybris.bootstrap.typesystem.HybrisDynamicEnumValueSerializedForm;
import de.hybris.platform.core.HybrisEnumValue;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Values are looked up by lower-case code in the cache, so codes differing only in case share one
 * instance. The cache field must stay declared above the constants, or their valueOf calls would
 * run before it is set.
 */
public class ScriptTypeEnum implements HybrisEnumValue
{
	/**<i>Generated enum type code</i> constant.*/
	public static final String _TYPECODE = "ScriptTypeEnum";

	/**<i>Generated enum type</i> constant.*/
	public static final String SIMPLE_CLASSNAME = "ScriptTypeEnum";

	/** Cache for the know values of this enumeration.*/
	private static final ConcurrentMap<String, ScriptTypeEnum> cache = new ConcurrentHashMap<>();

	/**<i>Generated static enum field </i> for 'headerlibrary' value.*/
	public static final ScriptTypeEnum HEADERLIBRARY = valueOf( "headerlibrary" ); 

	/**<i>Generated static enum field </i> for 'exportscript' value.*/
	public static final ScriptTypeEnum EXPORTSCRIPT = valueOf( "exportscript" ); 


	/**<i>Generated serial version UID</i> constant.*/
	private static final long serialVersionUID = 0;

	/** <i>Generated method</i> - Constructor of enum 'ScriptTypeEnum'.
	 * @param   code   generic code object.
	 */
	private ScriptTypeEnum (final String code)
	{
		this.code = code.intern();
		// Kept so hashCode matches the case-insensitive equals.
		this.codeLowerCase = this.code.toLowerCase().intern();
	}

	/** the code of this enumeration value*/
	private final String code;

	/** the cached lower case version of the code field*/
	private final String codeLowerCase;

	/** <i>Generated method</i> - Checks, if the passed object is equal to this one.
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(final Object obj)
	{
		try {
		// An argument that is not a HybrisEnumValue throws here and yields false; null passes the
		// cast and fails the null check.
		final HybrisEnumValue other = (HybrisEnumValue) obj;
		return this == other
		|| ( other != null
		&& !this.getClass().isEnum()
		&& !other.getClass().isEnum()
		&& getType().equalsIgnoreCase(other.getType())
		&& getCode().equalsIgnoreCase(other.getCode()) );
		} catch (final ClassCastException e) {
		return false;
		}
	}

	/** <i>Generated method</i> - Getter of the code of the enumeration value
	 */
	@Override
	public String getCode()
	{ return this.code; }

	/** <i>Generated method</i> - Getter for the type code of the enumeration value
	 */
	@Override
	public String getType()
	{ return _TYPECODE; }

	/** <i>Generated method</i> - hashCode is implemented conform to the implementation of equals.
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{ return this.codeLowerCase.hashCode(); }

	/** <i>Generated method</i> - toString returns the code of the enumeration value.
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{ return this.code.toString(); }

	/** <i>Generated method</i> - valueOf method to get a 
	 * value of this enumeration by its code.
	 */
	public static ScriptTypeEnum valueOf(final String code)
	{
		// The first spelling stored for a code is what getCode returns later, whatever case
		// callers pass. A null code throws NullPointerException.
		final String codeLC = code.toLowerCase();
		ScriptTypeEnum value = cache.get(codeLC);
		if(value != null)
		{
		return value;
		}
		final ScriptTypeEnum temp = new ScriptTypeEnum(code);
		// If two threads race, only the first stored instance is kept and returned to both.
		value = cache.putIfAbsent(codeLC, temp);
		return value != null ? value : temp;
	}

	/** <i>Generated method</i> - #writeReplace implementation of the 
	 * Serializable interface.
	 */
	private Object writeReplace()
	{
		return new HybrisDynamicEnumValueSerializedForm(this.getClass(), this.getCode());
	}

}
