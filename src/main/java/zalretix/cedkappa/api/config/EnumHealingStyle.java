/*
 * Lists the healing styles, each paired with a lowercase text name returned by getName.
 */
package zalretix.cedkappa.api.config;

public enum EnumHealingStyle
{
	MEDKITS("medkits"),
	FLASK("flask"),
	TIER_FLASKS("tier flasks");
	
	private String name;
	
	EnumHealingStyle(String name){
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
