/*
 * Models a named user profile as a list of privilege categories, each holding actions identified
 * by class name. add and remove keep that list grouped by category name, and isAuthorized searches
 * it for an action class. Category and class names are always matched case-insensitively.
 */
package com.bellatix.model.designer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserProfile implements Serializable {
	private static final long serialVersionUID = 6156911355609608509L;
	private String name;
	private List<PrivilegedActionCat> pacList = new ArrayList<PrivilegedActionCat>();
	public static final String DEFAULT_PROFILE_STR = "Default Profile";

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<PrivilegedActionCat> getPacList() {
		return pacList;
	}

	public void setPacList(List<PrivilegedActionCat> pacList) {
		this.pacList = pacList;
	}

	/**
	 * The match ignores case, so a profile named "DEFAULT PROFILE" also counts as the super
	 * profile.
	 */
	public boolean isSuperProfile() {
		return name.equalsIgnoreCase(DEFAULT_PROFILE_STR);
	}

	/**
	 * Scans all categories; the break leaves only the inner loop, but once the flag is set it
	 * stays true. An empty pacList gives false.
	 */
	public boolean isAuthorized(String actionClass){
		boolean authorized = false;
		PrivilegedActionCat pac = null;
		PrivilegedAction pa = null;
		for(int i=0; i<pacList.size(); i++){
			pac = pacList.get(i);
			for(int j=0; j<pac.getActions().size(); j++){
				pa = pac.getActions().get(j);
				if(pa.getClassName().equalsIgnoreCase(actionClass)){
					authorized = true;
					break;
				}
					
			}
		}
		return authorized;
	}
	
	/**
	 * Appends to the category with the same name unless it already has an action with that class
	 * name; with no matching category, a new one holding just this action is added.
	 */
	public void add(PrivilegedAction pa) {
		PrivilegedActionCat pac = null;
		for (int i = 0; i < pacList.size(); i++) {
			if (pacList.get(i).getCatName().equalsIgnoreCase(pa.getCatName())) {
				pac = pacList.get(i);
				break;
			}
		}
		if(pac != null){
			boolean exists = false;
			for(int i=0; i<pac.getActions().size(); i++){
				if(pac.getActions().get(i).getClassName().equalsIgnoreCase(pa.getClassName())){
					exists = true;
					break;
				}
			}
			if(!exists){
				pac.getActions().add(pa);
			}
		} else {
			pac = new PrivilegedActionCat();
			pac.setCatName(pa.getCatName());
			List<PrivilegedAction> paList = new ArrayList<PrivilegedAction>();
			paList.add(pa);
			pac.setActions(paList);
			pacList.add(pac);
		}
	}

	/**
	 * Removes the first matching action in the first same-named category, then drops that category
	 * if it is left empty; with no match nothing changes.
	 */
	public void remove(PrivilegedAction pa) {
		for (int i = 0; i < pacList.size(); i++) {
			if (pacList.get(i).getCatName().equalsIgnoreCase(pa.getCatName())) {
				for (int j = 0; j < pacList.get(i).getActions().size(); j++) {
					if (pacList.get(i).getActions().get(j).getClassName().equalsIgnoreCase(pa.getClassName())) {
						pacList.get(i).getActions().remove(j);
						if (pacList.get(i).getActions().size() == 0) {
							pacList.remove(i);
						}
						break;
					}
				}
				break;
			}
		}
	}

	/**
	 * The copy shares this profile's pacList object, so add or remove on either profile changes
	 * both.
	 */
	@Override
	public UserProfile clone() {
		UserProfile profile = new UserProfile();
		profile.setName(this.name);
		profile.setPacList(this.pacList);
		return profile;
	}
}
