package com.raldevik.svrcore.services;

import com.raldevik.util.StringUtil;

import java.util.StringTokenizer;

/** class for encapsulating service and interface versions of the
 *  form major.minor.submini.EM.patch
 */
public class ServiceVersion
{
	/** used when the version was not set properly. */
    public static final int UNKNOWN_VERSION = -1;
    
	/** used when no version part was set          */
    public static final int UNSET_VERSION    = 0;
     
	/**
	 * Holds the string exactly as given, even when parsing failed.
	 */
	private String m_versionStr = null;
		// VERSION can be of the form N(.N)*[EM#][.Patch#]
	private int    m_majorVersion = UNSET_VERSION;
	/**
	 * On failure only major and minor become UNKNOWN_VERSION (-1). The other parts stay
	 * UNSET_VERSION (0).
	 */
	private int    m_minorVersion = UNSET_VERSION;
	private int    m_SubMinorVersion = UNSET_VERSION;
	private int    m_EMVersion = UNSET_VERSION;
	private int    m_PatchVersion = UNSET_VERSION;
	 
	/** constructor. 
	 * @param versionString a version following the form major.minor.submini.EM.patch
	 */
	public ServiceVersion(String versionString)
	{
		// The guard in parseVersion always passes here, because major is still UNSET_VERSION at
		// construction.
		parseVersion( versionString );
		m_versionStr = versionString;
	}
	/**
	 * @return the integer representation of the major revision of the version
	 */
	public int getMajorVersion()
	{
		return m_majorVersion;
	}
	/**
	 * @return the integer representation of the minor revision of the version
	 */
	public int getMinorVersion()
	{
		return m_minorVersion;
	}
	/**
	 * @return the integer representation of the EM revision of the version
	 */
	public int getEMVersion()
	{
		return m_EMVersion;
	}
	/**
	 * @return the integer representation of the sub-minor revision of the version
	 */
	public int getSubMinorVersion()
	{
		return m_SubMinorVersion;
	}
	/**
	 * @return the integer representation of the patch number of the version
	 */
	public int getPatchVersion()
	{
		return m_PatchVersion;
	}
	/**
	 * @return a string representation of the version. The same as was used in the constructor.
	 */
	public String getVersionString()
	{
		return m_versionStr;
	}
	/**
	 * generate a version string from the numerical version (major.minor.submini.em.patch)
	 * @return a version string containing a more familiar version
	 */
	public String getSimpleVersionString()
	{
		String verStr = m_majorVersion+"."+m_minorVersion+"."+m_SubMinorVersion+"."+m_EMVersion;
		if( m_PatchVersion != UNSET_VERSION)
			verStr += "."+m_PatchVersion;
		return verStr;	
	}
	/**
	 * Parses the dot-separated version string into its numeric parts.
	 */
	private void parseVersion( String vers )
	{
		// version already set
		if( m_majorVersion != UNSET_VERSION)
			return;

		// Empty input yields major -1 and minor -1. The remaining parts stay 0.
		if( StringUtil.isEmpty( vers ) )
		{
			m_majorVersion = UNKNOWN_VERSION;
			m_minorVersion = UNKNOWN_VERSION;
		}
		else 
		{
			// StringTokenizer returns no empty tokens, so "1..2" reads as major 1, minor 2. Tokens
			// past the fifth are ignored.
			StringTokenizer st = new StringTokenizer( vers, "." );
			int tokens = st.countTokens();

			// Runs once. A string made only of dots has no tokens, so every part stays 0.
			if (st.hasMoreTokens()) do
			{
				try
				{
					// grab major version
					String tokenString = st.nextToken();
					m_majorVersion = Integer.parseInt( tokenString );

					// grab minor version , if any
					if (st.hasMoreTokens())
					{
						tokenString = st.nextToken();
						m_minorVersion = Integer.parseInt( tokenString );
					}

					// grab SubMinorVersion version, if any
					if (st.hasMoreTokens())
					{
						tokenString = st.nextToken();
						m_SubMinorVersion = Integer.parseInt( tokenString );
					}
				
					// grab EM, if any
					if (st.hasMoreTokens())
					{
						tokenString = st.nextToken();
							// only the leading digits of the EM token are used
						int i;
						// "4EM2" yields EM 4.
						for (i = 0 ; i< tokenString.length(); i++)
						{
							if (!Character.isDigit(tokenString.charAt(i)))
								break;
						}
 
						// A token with no leading digit becomes "", which makes parseInt throw.
						// The patch is then never read.
						tokenString = tokenString.substring(0, i);
						m_EMVersion = Integer.parseInt( tokenString );
					}

					// grab Patch, if any
					if (st.hasMoreTokens())
					{
						tokenString = st.nextToken();
						m_PatchVersion = Integer.parseInt( tokenString );
					}
				}
				catch ( NumberFormatException nf )
				{
					// something wrong with the integer
					int failed = tokens - st.countTokens();
					if ( failed == 1 )
						m_majorVersion = UNKNOWN_VERSION;
					// Parts parsed before the failure keep their values, so "2.x" gives major 2,
					// minor -1.
					if ( failed <= 2 )
						m_minorVersion = UNKNOWN_VERSION;
				}
							
			} while( false );
		
		} //else
	} //parseVersion
		
	
} // end class
