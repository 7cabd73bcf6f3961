/*
 * Maps 0, 1 and 2 to login, heartbeat and logout; valueofObj returns null for any other number,
 * and getValue gives the number back.
 */
package com.ws.Util698;

public enum LinkEnum {
	link_login(0),//登录
	link_heartBeat(1),//心跳
	link_logout(2);//退出登录
	
	private int value;
	private LinkEnum(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	
	public static LinkEnum valueofObj(int value) {
		LinkEnum linkEnum = null;
		switch( value ) {
		case 0 : linkEnum = LinkEnum.link_login; break;
		case 1 : linkEnum = LinkEnum.link_heartBeat; break;
		case 2 : linkEnum = LinkEnum.link_logout; break;
		default: break;
		}
		return linkEnum;
	}
}
