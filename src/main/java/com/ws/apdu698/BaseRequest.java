package com.ws.apdu698;

import com.ws.Util698.TimeTag;
import com.ws.utility.Util;

/**
 * Shared time tag handling for request APDUs.
 */
public class BaseRequest {

	//时间标签有效标识TimeTagOption
	//0-无 1-有(秒)2-有(分大于0)3-有(时，同时分=0)4-有(日，同时时分=0)
	//5-有(月，同时日时分=0)6-有(年，同时月日时分=0)
	private int timeTagOption = 0;
	
	/**
	 * 时间标签，如果选项字节不为0时有效
	 */
	private TimeTag timeTag;

	/**
	 * @return the timeTagOption
	 */
	public int getTimeTagOption() {
		return timeTagOption;
	}

	/**
	 * @param timeTagOption the timeTagOption to set
	 */
	public void setTimeTagOption(int timeTagOption) {
		this.timeTagOption = timeTagOption;
	}

	/**
	 * @return the timeTag
	 */
	public TimeTag getTimeTag() {
		return timeTag;
	}

	/**
	 * @param timeTag the timeTag to set
	 */
	public void setTimeTag(TimeTag timeTag) {
		this.timeTag = timeTag;
	}
	
	/**
	 * Returns "00" with no tag, or option byte plus tag text; returns null if the tag or its text is
	 * null, or the text is empty.
	 */
	protected String timeTagToString(){
		String ret = "";
		
		if(0 == this.timeTagOption){
			ret = ret + "00";
		}
		else{
			String timeTagStr = null == getTimeTag() ? null : getTimeTag().toString();
			if(null == timeTagStr || timeTagStr.isEmpty()){
				return null;
			}
			ret = ret + Util.padLeft(Integer.toHexString(this.timeTagOption), 2, '0');
			ret = ret + timeTagStr;
		}
		
		return ret;
	}
	
	/**
	 * Appends the time tag section to apdu; returns null when the tag gives no text.
	 */
	protected String appendTimeTag(String apdu){
		String timeTagStr = timeTagToString();
		return null == timeTagStr ? null : apdu.concat(timeTagStr);
	}
	
	@Override
    public String toString()   {
        return "Not yet implemented";
    }
}
