/*
 * Builds, checks and splits frames held as hex strings, two characters per byte, laid out as: 68,
 * a two-byte length, a control byte, an address byte, the server and client addresses, HCS,
 * application data, FCS, then 16. makeFrame packs the fields, DetermineEffective checks the first
 * 68-led frame in a string, and ParseFrameHead splits a frame back into a ParseMsg. Both check
 * codes come from Util.GetHCSAndFCS over characters after the 68, so the builder and validator
 * must cover the same spans. Each method catches every exception and reports failure only through
 * its return value.
 */
package com.ws.hdlc698;

import com.ws.utility.Util;

public class ClsHDLC {

    private static String _promoter = "68";
    private static String _terminator = "16";

    /**
     * 打包数据
     * @param dataTransferDirection 传输方向
     * 
     */
    public static String makeFrame(int dataTransferDirection, int FramingMark,
            int serverType, int serverAddrType, String logicAddr, int serverAddrLen,
            String serverAddr, String clientAddr, String applicationData){

        String strFrame = "";
        try{
            String strData = "";
            String strDataTemp = "";

            int FrameLen = 0;
            //转为截断长度
            FrameLen = 4 + serverAddrLen + 2 + 2 + 1 + applicationData.length() / 2;

            //长度域,低字节在前
            strData += Util.byteReversal(Util.padLeft(Integer.toHexString(FrameLen), 4, '0'));

            //控制域:传输方向,分帧标志,服务器类型
            strDataTemp = Util.padLeft(Integer.toBinaryString(dataTransferDirection), 2, '0')
                    + Util.padLeft(Integer.toBinaryString(FramingMark), 1, '0')
                    + "00"
                    + Util.padLeft(Integer.toBinaryString(serverType + 1), 3, '0');
            // Control bits from high to low are two direction bits, one framing bit, two zero
            // bits, then serverType plus one.
            strData += Util.binary2Hex(strDataTemp);
            //地址域:服务器地址类型,逻辑地址,服务器地址长度
            strDataTemp = Util.padLeft(Integer.toBinaryString(serverAddrType + 1), 2, '0')
                    + Util.padLeft(logicAddr, 2, '0')
                    + Util.padLeft(Integer.toBinaryString(serverAddrLen - 1), 4, '0');
            // The address byte holds serverAddrType plus one, the two logicAddr bits, then the
            // address length minus one in the low nibble that DetermineEffective reads back.
            strData += Util.padLeft(Util.binary2Hex(strDataTemp), 2, '0');
            // The server address is padded to serverAddrLen bytes and sent with its byte order reversed.
            strData += Util.byteReversal(Util.padLeft(serverAddr, serverAddrLen * 2, '0'));

            //客户端地址
            strData += Util.padLeft(clientAddr, 2, '0');

            //添加HCS信息
            strDataTemp = Util.GetHCSAndFCS(strData);
            // The HCS covers the length field through the client address.
            strData += strDataTemp;
            //添加app数据信息
            strData += applicationData;
            // The FCS spans everything after the 68, including the HCS and data, so it must be
            // computed after both are appended.
            strDataTemp = Util.GetHCSAndFCS(strData);
            strData += strDataTemp;
            //最后组合
            strFrame = _promoter + strData + _terminator;
        }catch(Exception e){

        }
        // After an exception strFrame is still empty, so callers get an empty string, not a
        // partial frame.
        return strFrame.toUpperCase();
    }

    /**
     * 验证帧是否完整,错误,是否找到校验码,
     * 找到前引导码,计算截断长度,然后在验证,获得总长度在判断
     */
    public static boolean DetermineEffective(String strRecFrame){

        boolean result = false;

        try{
            if(strRecFrame == null)
                return result;

            strRecFrame = strRecFrame.replace(" ", "").toUpperCase();

            int len = 0;
            int serverAddrLen = 0;//服务器地址长度
            int minFramelen = 22;//最小的截断长度
            // Strings shorter than 44 hex characters skip the loop and return false.
            while(strRecFrame.length() >=  minFramelen * 2){

                //判断帧头
                if(strRecFrame.substring(0, 2).equals(_promoter)){
                    //先验证长度
                    len = Integer.parseInt(
                            Util.byteReversal(strRecFrame.substring(2, 6)), 16);
                    // Character 9 is the address byte's low nibble, the address length minus one;
                    // e.g. 5 means 6 bytes, putting the HCS at characters 24 to 28.
                    serverAddrLen = Integer.parseInt(strRecFrame.substring(9, 10), 16) + 1;
                    //检验HCS校验码
                    if (strRecFrame.substring(12 + serverAddrLen * 2, 16 + serverAddrLen * 2).
                            toUpperCase()
                            .equals(
                                Util.GetHCSAndFCS(strRecFrame.substring(2, 12 + serverAddrLen * 2)).
                                toUpperCase()
                               )
                       ){
                        //判断长度是否足够,并判断长度计算的帧尾是否正确
                        if(strRecFrame.substring((len * 2) + 2, (len * 2) + 4).equals(_terminator)){
                            //检验FCS校验码
                            if(strRecFrame.substring((len * 2) - 2, (len * 2) + 2).toUpperCase().
                                    equals(
                                        Util.GetHCSAndFCS(strRecFrame.substring(2,(len * 2) - 2)).
                                        toUpperCase()
                                    )
                            ){
                                // Reached only when the HCS matches, the 16 sits at characters
                                // len*2+2 to len*2+4, and the four characters before it match the
                                // FCS.
                                result = true;
                                break;
                            }else{
                                result = false;
                                break;
                            }                            
                        }else{
                            result = false;
                            break;
                        }
                    }else{
                        result = false;
                        // Once a 68 is found every outcome ends the scan, so only the first 68 is
                        // judged.
                        break;
                    }
                }else{
                    result = false;
                }
                // Dropping two characters keeps the scan on byte boundaries.
                strRecFrame = strRecFrame.substring(2);
            }

        }catch(Exception e){
            // A length pointing past the string's end makes substring throw, giving false here.
            result = false;
        }

        return result;
    }

    /**
     * 解析数据帧,返回包含数据内容的信息，包含数据头
     */
    public static ParseMsg ParseFrameHead(String strFrame) {

        ParseMsg msg = new ParseMsg();
        msg.result = ErrorCode.ok;
        msg.list = null;
        int FrameLen = 0;

        try {

            // The 68 must sit at character 0; nothing here skips leading bytes.
            int n = 2;//当前解析位置,跳过帧头

            //帧长度，截断长度，非总长度
            FrameLen = Integer.parseInt(Util.byteReversal(strFrame.substring(n, n + 4)), 16);
            n += 4;

            //控制域分帧标识,传输方向,服务器类型
            String ControlField = strFrame.substring(n, n + 2);
            String ControlFieldTemp = Util.padLeft(Util.hex2Binary(ControlField), 8, '0');
            n += 2;
            msg.dataTransferDirection = Integer.valueOf(ControlFieldTemp.substring(0, 2), 2);
            msg.FramingMark = Integer.valueOf(ControlFieldTemp.substring(2, 3), 2);
            // Control bits 3 and 4 are not read.
            msg.serverType = Integer.valueOf(ControlFieldTemp.substring(5, 8), 2);

            String AddrField = strFrame.substring(n, n + 2);
            String AddrFieldTemp = Util.padLeft(Util.hex2Binary(AddrField), 8, '0');
            n += 2;
            msg.serverAddrType = Integer.valueOf(AddrFieldTemp.substring(0, 2), 2);
            msg.logicAddr = AddrFieldTemp.substring(2, 4);
            // serverAddrLen keeps the encoded value, one less than the byte count, hence the extra
            // two characters below; e.g. 5 reads twelve characters.
            msg.serverAddrLen = Integer.valueOf(AddrFieldTemp.substring(4, 8), 2);

            // The address stays in wire byte order.
            msg.serverAddr = strFrame.substring(n, n + (msg.serverAddrLen) * 2 + 2);
            n += (msg.serverAddrLen ) * 2 + 2;

            msg.clientAddr = strFrame.substring(n, n + 2);
            n += 2;
            //HCS校验码长度
            n += 4;
            // The application data ends where the FCS starts: FrameLen counts bytes from the length
            // field up to and including the FCS, so with the leading "68" (2 chars) the FCS
            // occupies chars FrameLen*2-2 to FrameLen*2+2; e.g. FrameLen 0x20 gives data ending
            // at char 62.
            msg.applicationData = strFrame.substring(n, (FrameLen * 2) - 2);
            //省去FCS校验码
        } catch (Exception e) {
            // Fields parsed before the exception keep their values; only result marks the failure.
            msg.result = ErrorCode.error;
        }

        return msg;

    }
}
