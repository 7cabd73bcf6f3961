package com.ws.hdlc698;

import java.util.List;

/**
 * The link frame header and APDU that ClsHDLC.ParseFrameHead splits out of a frame.
 */
public class ParseMsg {

    public ErrorCode result;
    public List<String> list;
    public int dataTransferDirection;//传输方向
    public int FramingMark;//分帧标志
    public int serverType;//服务器类型
    public int serverAddrType;//服务器地址类型
    public String logicAddr;//逻辑地址
    /**
     * Holds the length minus one, e.g. 5 for the 6-byte address in ClsHDLCTest.
     */
    public int serverAddrLen;//服务器地址长度减1
    public String serverAddr;//服务器地址
    public String clientAddr;//客户端地址
    /**
     * This is the whole APDU between the frame header and the FCS.
     */
    public String applicationData;//APDU
}
